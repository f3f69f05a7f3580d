/*
 * Sets up the login screen: click listeners for sending a code, logging in and WeChat login, two
 * text watchers that share one login-button state updater, and a clickable policy text. Each
 * helper receives the fragment itself and reaches its binding and view model through it. The lazy
 * init observes the SMS result to restart the send-code countdown and show a toast, and observes
 * the user to finish the activity. The static shakeInput animates the policy row and vibrates the
 * device.
 */
package com.jalrelor.miaokaigong.login.fragment

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.lifecycle.asLiveData
import androidx.fragment.app.viewModels
import com.jalrelor.miaokaigong.core.util.span.buildSpan
import com.jalrelor.miaokaigong.core.widget.CountDownButton
import com.jalrelor.miaokaigong.login.viewmodel.LoginViewModel
import app.base.BaseFragment
import app.binding.LoginBinding
import app.device.DeviceUtils
import app.toast.ToastUtil

/**
 * 登录Fragment
 */
class LoginFragment : BaseFragment<LoginBinding>() {

    val viewModel: LoginViewModel by viewModels()

    override fun onFirstViewCreated() {
        // 发送验证码事件
        binding.btnSendCode.setOnClickListener(SendCodeClickListener(this))
        // Login
        binding.btnLogin.setOnClickListener(LoginClickListener(this))
        // 微信登录
        binding.btnWechatLogin.setOnClickListener(WechatLoginClickListener(this))
        // 登录按钮默认不可点击
        binding.btnLogin.isEnabled = false
        // 输入框文本监听
        val loginButtonStateUpdater = LoginButtonStateUpdater(this)
        // Both fields feed the same updater, so an edit in either one recomputes the login button
        // state.
        binding.etPhone.addTextChangedListener(CallbackTextWatcher(loginButtonStateUpdater))
        binding.etSmsCode.addTextChangedListener(SecondCallbackTextWatcher(loginButtonStateUpdater))
        // 服务协议
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link in the policy text from getting a coloured
        // background.
        binding.tvPolicy.highlightColor = Color.TRANSPARENT
        binding.tvPolicy.buildSpan(PolicySpanBuilder(this))

        //隐藏其他登录方式
        if (binding.otherWayGroup.visibility != View.GONE) {
            binding.otherWayGroup.visibility = View.GONE
        }
    }

    companion object {
        /**
         * 抖动服务协议区域并振动提示
         */
        @JvmStatic
        fun shakeInput(loginFragment: LoginFragment) {
            // The shake starts from 0 so repeated taps don't add up; 1.5 cycles end back at 0, and
            // on a density-3 screen the 10dp swing is 30px.
            loginFragment.binding.llPolicy.translationX = 0f
            loginFragment.binding.llPolicy.animate()
                .setDuration(300)
                .setInterpolator(CycleInterpolator(1.5f))
                .translationX(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics))
            DeviceUtils.vibrate()
        }
    }

    override fun onLazyInit() {
        //观察验证码发送结果，成功时重新开始倒计时
        observe(viewModel.sendSmsCodeState.asLiveData()) { (success, debugMessage) ->
            var message = debugMessage
            if (success) {
                binding.btnSendCode.run {
                    // The old timer is cancelled before a new one is made, so two countdowns never
                    // update the button text at once.
                    timer?.cancel()
                    timer = null
                    text = firstText
                    isEnabled = true
                    timer =
                        CountDownButton.CountDownTextTimer(waitTimeoutInSeconds, this, retryText)
                    timer?.start()
                }
                //接口返回了验证码时一并提示
                message = if (debugMessage.isNotEmpty()) {
                    "短信验证码发送成功，验证码为: $debugMessage"
                } else {
                    "短信验证码发送成功"
                }
            }
            // On failure the debug message is shown unchanged.
            ToastUtil.show(message)
        }
        //观察登录成功的用户，返回成功结果并关闭页面
        observe(viewModel.user) {
            // The caller gets RESULT_OK only when a user is emitted.
            requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
