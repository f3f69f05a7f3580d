/*
 * Legacy mode separates block elements such as paragraphs with two newlines.
 */
package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Text written in simple HTML (colours, bold) shown in a TextView.
 */
object HtmlText {
    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
