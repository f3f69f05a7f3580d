/*
 * Appends text to a SpanBuilder, coloring the first occurrence of hlText with hlColor and every
 * other part with normalColor.
 */
package com.jalrelor.miaokaigong.core.util.span

class HighlightTextAction(
    private val hlText: String,
    private val hlColor: Int?,
    private val text: String,
    private val normalColor: Int
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        // An empty hlText or a null hlColor turns highlighting off, so the whole text gets
        // normalColor.
        if (hlText.isNotEmpty() && hlColor != null) {
            val index = text.indexOf(hlText)
            if (index != -1) {
                if (index != 0) {
                    builder.append(text.substring(0, index)).color(normalColor)
                }
                builder.append(hlText)
                    .color(hlColor)
                // Stops when the match ends the text, so no empty tail is appended; for text "ab"
                // and hlText "b", index is 1 and 1+1>=2.
                if (index + hlText.length >= text.length) {
                    return
                }
                builder.append(text.substring(index + hlText.length))
                    .color(normalColor)
            } else {
                builder.append(text).color(normalColor)
            }
        } else {
            builder.append(text).color(normalColor)
        }
    }
}
