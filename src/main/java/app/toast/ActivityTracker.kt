/*
 * As lifecycle callbacks, one shared instance records each resumed activity through a weak
 * reference, so tracking never keeps a finished activity in memory. Only resume and destroy
 * matter: the last resumed activity stays current while it is paused or stopped, and destroying it
 * clears the reference.
 */
package app.toast

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Remembers the activity in front, so toasts are shown over it.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        private val instance = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = instance
    }

    private var currentRef: WeakReference<Activity>? = null

    val current: Activity?
        get() = currentRef?.get()

    override fun onActivityResumed(activity: Activity) {
        currentRef = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means that destroying an activity that is no longer current leaves
        // the newer one in place; a reference already cleared by the collector reads as null and
        // is left alone.
        if (current === activity) currentRef = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
