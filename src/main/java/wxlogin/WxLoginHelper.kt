/*
 * The API is built lazily on first use with the app context and registered once. callback is a
 * single shared slot that the login side fills before sending and the answer side reads, so a
 * newer login replaces an older one's callback.
 */
package wxlogin

import app.device.DeviceUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat SDK entry shared by the login screen and WXEntryActivity (callers also knew it as
 * WeChatApiHolder, WechatAuth and LoginHolder): the API to send the auth request through, and the
 * callback waiting for its answer.
 */
object WxLoginHelper {
    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(DeviceUtils.getAppContext(), "YOUR_WECHAT_APP_ID", false)
            .apply { registerApp("YOUR_WECHAT_APP_ID") }
    }

    var callback: IWxLoginCallback? = null

    interface IWxLoginCallback {
        fun onSuccess(code: String)

        fun onCancel()
    }
}
