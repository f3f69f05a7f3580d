/*
 * Receives WeChat SDK callbacks delivered by intent and turns sign-in responses into calls on
 * WechatAuth.callback. Every incoming intent, whether from launch or onNewIntent, goes through
 * wxApi.handleIntent, which calls back onReq or onResp on this activity. An auth result reaches
 * the stored callback once, and the callback is then cleared. The activity finishes after every
 * response.
 */
package com.jalrelor.miaokaigong.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.device.DeviceUtils

import wxlogin.WxLoginHelper as WechatAuth

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created on first use with the application context and registered with the same app id before
     * any intent is handled.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory
            .createWXAPI(
                DeviceUtils.getAppContext(),
                "YOUR_WECHAT_APP_ID", false
            )
            .apply { registerApp("YOUR_WECHAT_APP_ID") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping anywhere on the content also closes the activity.
        findViewById<View>(android.R.id.content)?.setOnClickListener { finish() }
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        // Stores the new intent so that getIntent returns the latest delivery and not the launch
        // intent.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // Only auth responses touch the callback; any other response type just finishes the
        // activity.
        if (resp!!.type == ConstantsAPI.COMMAND_SENDAUTH) {
            when (resp.errCode) {
                // User cancel, denied auth and every other non-OK code are all reported as
                // onCancel.
                BaseResp.ErrCode.ERR_USER_CANCEL -> WechatAuth.callback?.onCancel()
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    WechatAuth.callback?.onCancel()
                }
                BaseResp.ErrCode.ERR_OK -> {
                    // Only a successful auth response reaches this branch.
                    val code = (resp as SendAuth.Resp).code
                    WechatAuth.callback?.onSuccess(code)
                }
                else -> WechatAuth.callback?.onCancel()
            }
            // Clearing the callback makes each stored callback receive at most one result.
            WechatAuth.callback = null
        }
        finish()
    }
}
