/*
 * Fills a SpanBuilder with a material record's price, its unit, and colour, size and bold
 * settings.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter

import android.graphics.Color
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord

class PriceSpanStyler(
    private val item: ViewRecord<MaterialForStar>
) : (SpanBuilder) -> Unit {

    override fun invoke(span: SpanBuilder) {
        // stripTrailingZeros with toPlainString turns 12.50 into "¥12.5" and 100.00 into "¥100". A
        // null price leaves only "¥".
        span.append("\u00a5" + item.record.price?.stripTrailingZeros()?.toPlainString().orEmpty())
        span.textColor = Color.parseColor("#EA4b28")
        span.append("/" + item.record.priceMetric)
        span.textColor = Color.parseColor("#999999")
        span.size = 12
        span.bold = true
    }
}
