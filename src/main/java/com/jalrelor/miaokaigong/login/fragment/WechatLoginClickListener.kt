/*
 * Starts a WeChat authorization. Taps shake the input until the policy box is checked, and repeats
 * within one second are dropped. Then a WeChatLoginCallback wrapping the fragment's view model is
 * stored on the shared WeChatApiHolder, and an auth request is sent through its api.
 */
package com.jalrelor.miaokaigong.login.fragment

import android.view.View
import android.widget.ImageView
import app.binding.LoginBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.login.viewmodel.WeChatLoginCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wxlogin.WxLoginHelper as WeChatApiHolder

/**
 * 微信登录点击监听器
 *
 * 业务流程：
 * 1. 检查隐私政策是否已勾选
 * 2. 防抖处理（1秒内不可重复点击）
 * 3. 创建微信登录回调
 * 4. 发送微信登录请求
 */
class WechatLoginClickListener(
    val loginFragment: LoginFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = v as ImageView
        val fragment = loginFragment
        val binding = fragment.binding as LoginBinding
        val policyChecked = binding.cbPolicy.isChecked

        // 隐私政策未勾选：触发拦截
        if (!policyChecked) {
            LoginFragment.shakeInput(fragment)
            return
        }

        val currentTime = System.currentTimeMillis()

        // 防双击检查（1秒内不可重复点击）
        val lastClickTime = view.getTag(R.id.last_click_time) as Long? ?: 0L
        val isProcessing = (currentTime - lastClickTime < 1000)

        if (!isProcessing) {
            view.setTag(R.id.last_click_time, currentTime)
        }

        if (isProcessing) return

        // 执行微信登录逻辑
        val viewModel = fragment.viewModel
        val callback = WeChatLoginCallback(viewModel)
        // The callback is stored on the shared holder before sendReq, so it is in place when the
        // response comes back; each accepted tap assigns a new one.
        WeChatApiHolder.callback = callback

        // 发送微信授权请求
        val req = SendAuth.Req()
        // snsapi_userinfo requests user-info authorization, and the state value travels with the
        // request.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        WeChatApiHolder.api.sendReq(req)
    }
}
