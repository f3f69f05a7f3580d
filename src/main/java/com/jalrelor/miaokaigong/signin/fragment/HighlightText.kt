package com.jalrelor.miaokaigong.signin.fragment

import android.widget.TextView
import androidx.annotation.ColorInt
import com.jalrelor.miaokaigong.core.util.span.buildSpan

/**
 * Shows [text] with the first occurrence of [highlight] in [color]; with no colour, or a highlight
 * that is empty or not in the text, the text is shown plain.
 */
internal fun TextView.showHighlighted(text: String, highlight: String, @ColorInt color: Int?) {
    val at = if (highlight.isEmpty() || color == null) -1 else text.indexOf(highlight)
    if (at < 0) {
        this.text = text
        return
    }
    buildSpan { builder ->
        builder.append(text.substring(0, at))
        builder.append(highlight)
        builder.textColor = color!!
        builder.append(text.substring(at + highlight.length))
    }
}
