/*
 * Every style setter shares one SpannableStringBuilder and the start of the last appended piece,
 * and spans from that start to the current end. buildSpan runs a block on a fresh builder and
 * shows the copy that build returns.
 */
package com.jalrelor.miaokaigong.core.util.span

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/**
 * Builds styled text piece by piece: each style set after an append applies to that piece.
 */
class SpanBuilder(private val context: Context) {
    private val text = SpannableStringBuilder()
    private var pieceStart = 0

    fun append(piece: CharSequence): SpanBuilder {
        // For example, after append("ab") and then append("cd"), pieceStart is 2, so a colour
        // spans only "cd".
        pieceStart = text.length
        text.append(piece)
        return this
    }

    fun append(@StringRes piece: Int): SpanBuilder = append(context.getString(piece))

    private fun style(span: Any) {
        // A style needs a non-empty last piece, because SpannableStringBuilder throws on a
        // zero-length EXCLUSIVE_EXCLUSIVE span. That flag also keeps later appends out of the
        // span.
        text.setSpan(span, pieceStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun color(@ColorInt color: Int): SpanBuilder {
        textColor = color
        return this
    }

    var textColor: Int = 0
        set(value) {
            field = value
            style(ForegroundColorSpan(value))
        }

    /** In dip. */
    var size: Int = 0
        set(value) {
            field = value
            style(AbsoluteSizeSpan(value, true))
        }

    var bold: Boolean = false
        set(value) {
            field = value
            if (value) style(StyleSpan(Typeface.BOLD))
        }

    /** Ends the piece with a line break. */
    var lineBreak: Boolean = false
        set(value) {
            field = value
            // pieceStart is not moved, so a style set after lineBreak also covers the "\n".
            if (value) text.append("\n")
        }

    var clickSpan: ClickableSpan? = null
        set(value) {
            field = value
            if (value != null) style(value)
        }

    /**
     * This is a copy, so later appends to this builder don't change text already shown.
     */
    fun build(): SpannedString = SpannedString(text)
}

/**
 * Shows the text that [block] builds; links in it become clickable.
 */
fun TextView.buildSpan(block: (SpanBuilder) -> Unit) {
    val spanned = SpanBuilder(context).also(block).build()
    // LinkMovementMethod is set only when a ClickableSpan exists; otherwise the view keeps its
    // current movement method.
    if (spanned.getSpans(0, spanned.length, ClickableSpan::class.java).isNotEmpty()) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    text = spanned
}
