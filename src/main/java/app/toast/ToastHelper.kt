/*
 * show drops any pending task and posts a ShowTask for now on the main looper. That task cancels
 * the toast on screen and shows a new one over the current activity, or over the application when
 * there is no current activity. The last toast is kept so that the next ShowTask or a DismissTask
 * can cancel it.
 */
package app.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast

/**
 * Shows one toast at a time on the main thread; every task is posted under [token], so removing
 * the token's callbacks drops whatever is still pending.
 */
class ToastHelper {
    companion object {
        val handler = Handler(Looper.getMainLooper())
    }

    var app: Application? = null

    val token = Any()

    private var toast: Toast? = null

    fun show(message: CharSequence) {
        // Only tasks posted under this instance's token are dropped, because the handler is shared
        // by every instance.
        handler.removeCallbacksAndMessages(token)
        handler.postAtTime(ShowTask(message), token, SystemClock.uptimeMillis())
    }

    inner class ShowTask(private val message: CharSequence) : Runnable {
        override fun run() {
            val context = ActivityTracker.getInstance().current ?: app ?: return
            toast?.cancel()
            toast = (ToastUtil.delegate ?: DefaultToastDelegate()).makeToast(context, message)
                .also { it.show() }
        }
    }

    inner class DismissTask : Runnable {
        override fun run() {
            toast?.cancel()
            toast = null
        }
    }
}
