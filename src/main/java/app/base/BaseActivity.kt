/*
 * Base activity that logs each lifecycle step, owns three LoadTask instances and a back-press
 * callback, and forwards result launches to ActivityLauncherHolder. onCreate may finish a
 * redundant launcher entry early; otherwise it registers the callback, disabled until
 * triggerBackCallback runs, and creates the tasks that primary, secondary and tertiary return.
 * onPause and onDestroy both clear queued toast work and post an immediate dismiss. onDestroy also
 * dismisses loadingDialog and cancels the tasks.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.device.DeviceUtils
import app.dialog.UploadProgressDialog
import app.log.AppLog
import app.toast.ToastHelper
import app.toast.ToastUtil

abstract class BaseActivity : AppCompatActivity(), ActivityLauncher  {
    companion object {
        const val INIT_VALUE = 0
    }

    /**
     * Enables the callback, so back presses reach onBackPressedFallback from now on.
     */
    fun triggerBackCallback() {
        backPressedCallback.isEnabled = true
    }

    /**
     * Assigned only at the end of onCreate, so they stay uninitialized when onCreate finishes
     * early.
     */
    lateinit var primaryTask: LoadTask

    lateinit var secondaryTask: LoadTask

    lateinit var tertiaryTask: LoadTask

    /**
     * Dismissed in onDestroy when set.
     */
    var loadingDialog: UploadProgressDialog? = null

    /**
     * Starts disabled, so back presses get default handling until triggerBackCallback enables it.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressedFallback()
        }
    }

    /**
     * Hook run only while backPressedCallback is enabled.
     */
    open fun onBackPressedFallback() {}

    /**
     * Final, so subclasses change back behaviour through onBackPressedFallback and the callback
     * rather than here.
     */
    final override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.info("Activity, onCreate, activity: ${this::class.java.name}")

        val context = DeviceUtils.appContext

        // A launcher intent on a non-root task only brings the existing task forward.
        if (!this.isTaskRoot
            && intent != null
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && Intent.ACTION_MAIN == intent.action) {
            finish()
            // Returning here skips callback registration and task creation, which the
            // isInitialized check in onDestroy allows for.
            return
        }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )

        primaryTask = LoadTask(this, 1)

        secondaryTask = LoadTask(this, 0)

        tertiaryTask = LoadTask(this, 2)
    }

    final override fun onStart() {
        super.onStart()
        AppLog.info("Activity, onStart, activity: ${this::class.java.name}")
    }

    override fun onResume() {
        super.onResume()
        AppLog.info("Activity, onResume, activity: ${this::class.java.name}")
    }

    final override fun onStop() {
        super.onStop()
        AppLog.info("Activity, onStop, activity: ${this::class.java.name}")
    }

    override fun onPause() {
        val toastHelper = ToastUtil.helper as ToastHelper
        val handler = ToastHelper.handler
        val token = toastHelper.token
        // Drops every pending toast message tagged with this token, then queues DismissTask under
        // the same token for the current uptime, so the dismiss runs next.
        handler.removeCallbacksAndMessages(token)
        val uptimeMillis = SystemClock.uptimeMillis()
        handler.postAtTime(toastHelper.DismissTask(), token, uptimeMillis)
        super.onPause()
        AppLog.info("Activity, onPause, activity: ${this::class.java.name}")
    }

    override fun onDestroy() {
        AppLog.info("Activity, onDestroy, activity: ${this::class.java.name}")
        loadingDialog?.dismiss()
        val toastHelper = ToastUtil.helper as ToastHelper
        val handler = ToastHelper.handler
        val token = toastHelper.token
        handler.removeCallbacksAndMessages(token)
        val uptimeMillis = SystemClock.uptimeMillis()
        handler.postAtTime(toastHelper.DismissTask(), token, uptimeMillis)
        // The three tasks are assigned together in onCreate, so checking primaryTask covers all of
        // them.
        if (::primaryTask.isInitialized) {
            primaryTask.cancel()
            secondaryTask.cancel()
            tertiaryTask.cancel()
        }
        super.onDestroy()
    }

    /**
     * The callback receives the result code and returned intent through ActivityLauncherHolder.
     */
    final override fun startActivityForResult(
        intent: Intent?,
        callback: (resultCode: Int, intent: Intent?) -> Unit
    ) {
        ActivityLauncher.ActivityLauncherHolder.launch(
            activity = this,
            intent = intent,
            callback = callback
        )
    }

    final override fun secondary(): LoadTask {
        return secondaryTask
    }

    final override fun primary(): LoadTask {
        return primaryTask
    }

    final override fun tertiary(): LoadTask {
        return tertiaryTask
    }

    /**
     * Observation is bound to this activity's lifecycle.
     */
    final fun <T> observe(
        data: LiveData<T>,
        observer: (T) -> Unit
    ) {
        data.observe(
            /*lifecycleOwner*/
            this,
            ActivityObserverWrapper<T>(observer)
        )
    }
}
