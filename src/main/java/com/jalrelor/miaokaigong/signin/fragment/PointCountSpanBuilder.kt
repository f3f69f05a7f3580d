/*
 * Renders a points count followed by the points label. The number is set at size 22 bold and the
 * label at size 8 bold.
 */
package com.jalrelor.miaokaigong.signin.fragment

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder

/**
 * 积分数量加粗 Span Builder
 *
 * @property count 积分数量
 */
class PointCountSpanBuilder(private val count: Int) : (SpanBuilder) -> Unit {

    /**
     * This is laid out like the coin builder, but it appends the points label instead of the coin
     * label.
     */
    override fun invoke(builder: SpanBuilder) {
        with(builder) {
            append("$count")
            size = 22
            bold = true
            append(R.string.sign_in_point)
            size = 8
            bold = true
        }
    }
}
