/*
 * Each inset pass replaces the top padding rather than adding to it, so repeated passes don't
 * stack, and the other three paddings are kept.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Moves a top container's content below the status bar by padding it with the system bars' top
 * inset. The insets are returned unconsumed.
 */
class ApplyInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        return insets
    }
}
