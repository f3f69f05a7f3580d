/*
 * Writes a material record's price and per-unit metric into a SpanBuilder with colours, size and
 * bold.
 */
package com.jalrelor.miaokaigong.contactrecord.adapter

import android.graphics.Color
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar

class PriceSpanStyler(
    private val item: ContactRecord<MaterialForStar>
) : (SpanBuilder) -> Unit {

    override fun invoke(span: SpanBuilder) {
        // stripTrailingZeros plus toPlainString turns 12.50 into 12.5 and 100.00 into 100 rather
        // than 1E+2; a null price leaves just the sign.
        span.append("¥${item.record.price?.stripTrailingZeros()?.toPlainString() ?: ""}")
        span.color = Color.parseColor("#EA4b28")
        span.append("/${item.record.priceMetric}")
        span.color = Color.parseColor("#999999")
        span.size = 12
        span.bold = true

    }
}
