/*
 * Null or empty messages are ignored, and while helper is null show does nothing; every other
 * message goes to the helper, which posts it to the main thread.
 */
package app.toast

import android.app.Application

/**
 * Shows short messages as toasts. App sets [app], [helper] and [delegate] at start; before that
 * nothing is shown.
 */
object ToastUtil {
    @JvmField
    var app: Application? = null

    @JvmField
    var helper: ToastHelper? = null

    @JvmField
    var delegate: DefaultToastDelegate? = null

    @JvmStatic
    fun show(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        helper?.show(message)
    }
}
