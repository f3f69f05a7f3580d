/*
 * Checks that the post text is not blank, ignores repeat taps on the same view, and asks the home
 * view model to publish the text along with its image items.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.view.View
import android.widget.TextView
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.home.model.RequestPublishDynamic
import util.ToastUtil

class PublishClickListener(private val fragment: PublishDynamicFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Assumes the clicked view is a TextView. The last accepted click time is stored as a tag
        // on that view, so each button keeps its own throttle.
        val textView = view as TextView
        val text = fragment.binding.editContent.text.toString().trim()
        if (text.isEmpty()) {
            ToastUtil.show("内容不能为空哦")
        } else {
            // 3秒内的重复点击不处理
            val now = System.currentTimeMillis()
            val tag = textView.getTag(R.id.last_click_time)
            val last = tag as Long?
            val blocked = last?.let {
                // Example: the last accepted tap was at 10000 ms and now is 12500 ms, so 2500 <
                // 3000 and the tap is blocked. The stored time stays 10000, so the window is
                // counted from the last accepted tap.
                val tooSoon = now - it < 3000
                if (!tooSoon) {
                    textView.setTag(R.id.last_click_time, now)
                }
                tooSoon
            } ?: run {
                // On the first tap there is no tag yet, so the time is recorded and the tap goes
                // through.
                textView.setTag(R.id.last_click_time, now)
                false
            }
            if (blocked) {
                // ignore
            } else {
                val items = fragment.commViewModel.mediaItems
                // Only Image items are sent; any other kind of media item is left out of this
                // request.
                val imgs = items.mapNotNull { it as? Image }
                val dto = RequestPublishDynamic(
                    text,
                    imgs,
                    null,
                    null,
                    fragment.binding.switchSync.isChecked
                )
                fragment.homeViewModel.publishDynamic(dto)
            }
        }
    }
}
