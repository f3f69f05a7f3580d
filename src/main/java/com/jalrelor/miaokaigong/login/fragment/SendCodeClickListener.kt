/*
 * Handles taps on the send-code button. An 11-character phone is required, and repeat taps within
 * one second are dropped. The view model then sends a LOGIN-type SMS code on the IO dispatcher.
 * Unlike the login button, the policy checkbox is not checked here.
 */
package com.jalrelor.miaokaigong.login.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.LoginBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.widget.CountDownButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sms.SmsCodeType
import app.toast.ToastUtil

/**
 * 发送验证码点击监听器
 *
 * 业务流程：
 * 1. 校验手机号长度（11位）
 * 2. 防抖处理（1秒内不可重复点击）
 * 3. 调用 ViewModel 发送验证码
 */
class SendCodeClickListener(
    val loginFragment: LoginFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The view must be a CountDownButton; its tag holds the last accepted click time, read as
        // 0 when absent so the first tap passes.
        val view = v as CountDownButton
        val fragment = loginFragment
        val binding = fragment.binding as LoginBinding
        val phone = binding.etPhone.text.toString()
        if (phone.length != 11) {
            ToastUtil.show("请输入11位手机号码")
            return
        }

        val currentTime = System.currentTimeMillis()

        // 防双击检查（1秒内不可重复点击）
        val lastClickTime = view.getTag(R.id.last_click_time) as Long? ?: 0L
        // Same window as the login button: only accepted taps update the tag, so a tap 999 ms
        // after the last accepted one is dropped.
        val isProcessing = (currentTime - lastClickTime < 1000)
        if (!isProcessing) {
            view.setTag(R.id.last_click_time, currentTime)
        }

        if (isProcessing) return

        // 执行点击逻辑
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.sendSmsCode(phone, SmsCodeType.LOGIN)
        }
    }
}
