/*
 * Hides the soft keyboard through the input method service, and the fragment overload goes through
 * the fragment's activity.
 */
package app.device

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Closes the soft keyboard before a screen opens a picker, dialog or other page over its input.
 */
object ActivityGuardHelper {
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // hideSoftInputFromWindow needs the token of a window of this activity, so the decor view
        // stands in when no view has focus.
        val view = activity.currentFocus ?: activity.window.decorView
        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Does nothing once the fragment has left its activity.
     */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        fragment.activity?.let { hideKeyboard(it) }
    }
}
