/*
 * Handles taps on the login button. A phone that isn't 11 characters or an empty code stops with a
 * toast, and an unchecked policy box shakes the input. Repeat taps within one second are dropped;
 * otherwise the view model login starts on the IO dispatcher.
 */
package com.jalrelor.miaokaigong.login.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.binding.LoginBinding
import com.jalrelor.miaokaigong.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.toast.ToastUtil

/**
 * 登录按钮点击监听器
 *
 * 业务流程：
 * 1. 校验手机号长度（11位）
 * 2. 校验验证码非空
 * 3. 校验用户已阅读并同意隐私政策
 * 4. 防抖处理（1秒内不可重复点击）
 * 5. 调用 ViewModel 执行登录
 */
class LoginClickListener(
    val loginFragment: LoginFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view must be a TextView, since its tag stores the last accepted click time;
        // any other view fails the cast.
        val view = v as TextView
        val fragment = loginFragment
        val binding = fragment.binding as LoginBinding
        val phone = binding.etPhone.text.toString()
        val smsCode = binding.etSmsCode.text.toString()

        // 手机号校验
        if (phone.length != 11) {
            ToastUtil.show("请输入11位手机号码")
            return
        }
        // 验证码校验
        if (smsCode.isEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }


        // 隐私政策未勾选
        if (!binding.cbPolicy.isChecked) {
            LoginFragment.shakeInput(fragment)
            return
        }

        val currentTime = System.currentTimeMillis()

        // 防双击检查（1秒内不可重复点击）
        val lastClickTime = view.getTag(R.id.last_click_time) as Long? ?: 0L
        // A missing tag reads as 0, so the first tap always passes. The tag moves only on accepted
        // taps: after an accepted tap at 5000 ms, a tap at 5600 is dropped and one at 6100
        // proceeds.
        val isProcessing = (currentTime - lastClickTime < 1000)
        if (!isProcessing) {
            view.setTag(R.id.last_click_time, currentTime)
        }
        if (isProcessing) return
        // 执行登录逻辑
        val viewModel = fragment.viewModel
        // Launching in viewModelScope ties the login to the view model's lifetime; phone and code
        // were read from the fields before the launch.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.login(phone, smsCode)
        }
    }
}
