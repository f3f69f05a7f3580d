// Stand-in for Matisse (com.zhihu.matisse), which is not served: the entry point of a pick.
package com.zhihu.matisse

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * The screen a pick is started from; its result comes back to that screen's activity.
 */
class Matisse private constructor(activity: Activity?, fragment: Fragment?) {
    private val activityRef = WeakReference(activity)
    private val fragmentRef = WeakReference(fragment)

    val activity: Activity? get() = activityRef.get()

    val fragment: Fragment? get() = fragmentRef.get()

    /**
     * Starts a selection of the given media types.
     */
    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(this, mimeTypes)

    /**
     * No obtainResult helpers here, unlike Matisse; results reach SelectionCreator.start's
     * callback.
     */
    companion object {
        @JvmStatic
        fun from(activity: Activity): Matisse = Matisse(activity, null)

        @JvmStatic
        fun from(fragment: Fragment): Matisse = Matisse(fragment.activity, fragment)
    }
}
