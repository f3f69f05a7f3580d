/*
 * Each run fetches the input method service from the view's context and hides the keyboard of the
 * view's window; if there is no service, the run does nothing.
 */
package app.device

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Hides the soft keyboard from the view's window when run.
 */
class HideKeyboardRunnable(private val view: View) : Runnable {
    override fun run() {
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
