/*
 * Builds the publishing rules as six sections in a fixed order on a span builder. Each section is
 * a title followed by its content, both taken from string resources.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder

object PublishRuleSpanBuilder : (SpanBuilder) -> Unit {
    /**
     * The assignments after each append pair every title with size 20, bold and a line break.
     * Every content gets size 14, regular weight and a line break.
     */
    override fun invoke(it: SpanBuilder) {
        it.append(R.string.publish_rule_p1_title)
        it.size = 20
        it.lineBreak = true
        it.bold = true
        it.append(R.string.publish_rule_p1_content)
        it.size = 14
        it.lineBreak = true
        it.bold = false
        it.append(R.string.publish_rule_p2_title)
        it.size = 20
        it.lineBreak = true
        it.bold = true
        it.append(R.string.publish_rule_p2_content)
        it.size = 14
        it.lineBreak = true
        it.bold = false
        it.append(R.string.publish_rule_p3_title)
        it.size = 20
        it.lineBreak = true
        it.bold = true
        it.append(R.string.publish_rule_p3_content)
        it.size = 14
        it.lineBreak = true
        it.bold = false
        it.append(R.string.publish_rule_p4_title)
        it.size = 20
        it.lineBreak = true
        it.bold = true
        it.append(R.string.publish_rule_p4_content)
        it.size = 14
        it.lineBreak = true
        it.bold = false
        it.append(R.string.publish_rule_p5_title)
        it.size = 20
        it.lineBreak = true
        it.bold = true
        it.append(R.string.publish_rule_p5_content)
        it.size = 14
        it.lineBreak = true
        it.bold = false
        // Each section repeats the same eight steps, so a new section needs one more block with
        // its own title and content strings.
        it.append(R.string.publish_rule_p6_title)
        it.size = 20
        it.lineBreak = true
        it.bold = true
        it.append(R.string.publish_rule_p6_content)
        it.size = 14
        it.lineBreak = true
        it.bold = false
    }
}
