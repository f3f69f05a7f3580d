/*
 * Puts the symbol-stripping filter ahead of the length cap, so the cap counts only the characters
 * that survive.
 */
package app.extension

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Limits the text to [maxLength] characters and drops emoji and other symbol characters as they
 * are typed or pasted.
 */
fun EditText.filterSpecialChars(maxLength: Int) {
    filters = arrayOf(SpecialCharsFilter(), InputFilter.LengthFilter(maxLength))
}

private class SpecialCharsFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        for (i in start until end) {
            val c = source[i]
            when (Character.getType(c).toByte()) {
                // Each half of a surrogate pair has type SURROGATE, so any character outside the
                // basic plane, most emoji among them, is dropped whole.
                Character.SURROGATE, Character.OTHER_SYMBOL -> changed = true
                else -> kept.append(c)
            }
        }
        // null keeps the input as it is
        return if (changed) kept else null
    }
}
