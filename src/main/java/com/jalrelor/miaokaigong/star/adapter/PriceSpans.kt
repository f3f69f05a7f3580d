/*
 * Gives star-adapter code shorter names for building styled TextView text: spans hands the block
 * to buildSpan's builder, and the three properties read and write that builder's own textColor,
 * size and bold fields.
 */
package com.jalrelor.miaokaigong.star.adapter

import android.widget.TextView
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder
import com.jalrelor.miaokaigong.core.util.span.buildSpan

/**
 * Builds the view's text piece by piece; each style set in the block applies to the piece
 * appended last.
 */
internal fun TextView.spans(block: SpanBuilder.() -> Unit) = buildSpan { it.block() }

internal var SpanBuilder.foregroundColor: Int
    get() = textColor
    set(value) { textColor = value }

internal var SpanBuilder.fontSize: Int
    get() = size
    set(value) { size = value }

internal var SpanBuilder.isBold: Boolean
    get() = bold
    set(value) { bold = value }
