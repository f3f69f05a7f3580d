/*
 * Renders only the count, at size 22 bold, with no unit label after it.
 */
package com.jalrelor.miaokaigong.signin.fragment

import com.jalrelor.miaokaigong.core.util.span.SpanBuilder

/**
 * 数量加粗 Span Builder
 *
 * @property count 数量
 */
class CountHighlightSpanBuilder(private val count: Int) : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        with(builder) {
            append("$count")
            size = 22
            bold = true
        }
    }
}
