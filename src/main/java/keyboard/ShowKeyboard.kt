/*
 * A Runnable, so it can be scheduled; focus is requested first since showSoftInput needs the
 * focused view, and a missing service skips it.
 */
package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Focuses the view and opens the soft keyboard for it.
 */
class ShowKeyboard(private val view: View) : Runnable {
    override fun run() {
        view.requestFocus()
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
