/*
 * Lets an activity or fragment start activities and ask for permissions without registering result
 * launchers up front. Each request registers a fresh launcher in the host activity's
 * ActivityResultRegistry under its own key, launches it at once, and unregisters it when the
 * result arrives. Fragments always go through their activity's registry.
 */
package app.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * A screen (BaseActivity or BaseFragment2) that starts other screens for a result handed to a
 * callback, and holds the three load tasks that end with it.
 */
interface ActivityLauncher {
    fun startActivityForResult(intent: Intent?, callback: (resultCode: Int, intent: Intent?) -> Unit)

    fun primary(): LoadTask

    fun secondary(): LoadTask

    fun tertiary(): LoadTask

    /**
     * Starts activities and asks for runtime permissions through the host activity's result
     * registry; each registration is dropped again once its result has arrived.
     */
    companion object ActivityLauncherHolder {
        /**
         * Gives each registration its own key, e.g. activity_launcher#0, then #1. It is shared by
         * all hosts in the process.
         */
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun launch(activity: ActivityLauncher, intent: Intent?, callback: (resultCode: Int, intent: Intent?) -> Unit) {
            // A null intent returns without calling the callback.
            if (intent == null) return
            activity.host().registerOnce(ActivityResultContracts.StartActivityForResult()) {
                callback(it.resultCode, it.data)
            }.launch(intent)
        }

        /**
         * The callback gets whether all were granted, then the granted, the denied and the denied
         * ones the system will not ask for again.
         */
        @JvmStatic
        fun requestPermissions(
            activity: ActivityLauncher,
            permissions: Array<String>,
            callback: (allGranted: Boolean, granted: List<String>, denied: List<String>, deniedForever: List<String>) -> Unit
        ) {
            val host = activity.host()
            host.registerOnce(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val granted = permissions.filter { result[it] == true }
                val denied = permissions.filter { result[it] != true }
                // Worked out after the dialog: a denied permission for which no rationale should
                // be shown counts as denied for good.
                val deniedForever = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(host, it) }
                callback(denied.isEmpty(), granted, denied, deniedForever)
            }.launch(permissions)
        }

        /**
         * The callback gets whether reading storage is granted, and whether the system dialog was
         * shown for it.
         */
        @JvmStatic
        fun requestStoragePermission(activity: ActivityLauncher, callback: (granted: Boolean, showedSystemDialog: Boolean) -> Unit) {
            val host = activity.host()
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            // Already granted: the callback runs at once with showedSystemDialog false, and no
            // launcher is registered.
            if (ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED) {
                callback(true, false)
                return
            }
            host.registerOnce(ActivityResultContracts.RequestPermission()) { granted ->
                callback(granted, true)
            }.launch(permission)
        }

        /**
         * A fragment resolves through requireActivity(), which throws when the fragment is not
         * attached. Any other implementer throws IllegalArgumentException.
         */
        private fun ActivityLauncher.host(): ComponentActivity = when (this) {
            is ComponentActivity -> this
            is Fragment -> requireActivity()
            else -> throw IllegalArgumentException("not an activity or fragment: $this")
        }

        private fun <I, O> ComponentActivity.registerOnce(
            contract: ActivityResultContract<I, O>,
            callback: (O) -> Unit
        ): ActivityResultLauncher<I> {
            var launcher: ActivityResultLauncher<I>? = null
            // register without a lifecycle owner can be called at any time, and the launcher then
            // stays registered until its own result removes it. The var lets the callback reach
            // the launcher it belongs to.
            launcher = activityResultRegistry.register("activity_launcher#" + nextKey.getAndIncrement(), contract) {
                // Unregistered before the callback runs, so a callback that throws still frees the
                // key.
                launcher?.unregister()
                callback(it)
            }
            return launcher
        }
    }
}
