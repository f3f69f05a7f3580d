/*
 * Builds the three-part publish policy text into a span builder: normal-coloured text, then a
 * clickable middle part, then normal text again. Tapping the middle part shows a bottom sheet, and
 * its callback ticks the policy checkbox.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder

internal class PolicyTextBuilder(private val fragment: NameCardFragment) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) = with(builder) {
        append(R.string.name_card_publish_policy_p1)
        // A detached fragment yields colour 0 here.
        textColor = fragment.context?.let {
            ContextCompat.getColor(it, R.color.name_card_policy_text_normal)
        } ?: 0
        append(R.string.name_card_publish_policy_p2)
        clickSpan = object : ClickableSpan() {
            override fun updateDrawState(paint: TextPaint) {
                paint.color = fragment.context?.let {
                    ContextCompat.getColor(it, R.color.name_card_policy_clickable)
                } ?: 0
                // The underline is removed, so the link stands out only by its colour.
                paint.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // requireActivity throws if the fragment is detached when the link is tapped.
                BottomSheetItem(fragment.requireActivity()) {
                    fragment.binding.cbPolicy.isChecked = true
                }.show()
            }
        }
        append(R.string.name_card_publish_policy_p3)
        textColor = fragment.context?.let {
            ContextCompat.getColor(it, R.color.name_card_policy_text_normal)
        } ?: 0
    }
}
