/*
 * Builds the publish-policy text from three appended segments: plain P1, a clickable P2 that opens
 * a bottom sheet whose callback ticks the policy checkbox, and plain P3.
 */
package com.jalrelor.miaokaigong.job

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder
import com.jalrelor.miaokaigong.namecard.fragment.BottomSheetItem

class PublishJobPolicySpans(private val activity: PublishJobActivity) :
    (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        // P1
        builder.append(R.string.name_card_publish_policy_p1)
        // Set right after the P1 append and again after the P3 append; P2 gets clickSpan instead.
        builder.textColor = ContextCompat.getColor(
            activity,
            R.color.name_card_policy_text_normal
        )
        // P2
        builder.append(R.string.name_card_publish_policy_p2)
        builder.clickSpan = object : ClickableSpan() {
            // Not calling super skips ClickableSpan's default link color and underline, so only
            // this color applies.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity, R.color.name_card_policy_clickable)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val callback: () -> Unit = {
                    activity.binding.cbPolicy.isChecked = true
                }
                // Each tap builds and shows a new BottomSheetItem; the callback passed to it only
                // sets cbPolicy to checked.
                val item = BottomSheetItem(activity, callback)
                item.show()
            }
        }
        // P3
        builder.append(R.string.name_card_publish_policy_p3)
        builder.textColor = ContextCompat.getColor(
            activity,
            R.color.name_card_policy_text_normal
        )
    }
}
