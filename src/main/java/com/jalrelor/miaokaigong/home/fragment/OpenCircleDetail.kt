/*
 * Opens the detail screen for a tapped feed item by building a ComposeActivity intent that targets
 * DynamicDetailFragment, with the item's id under "arg_dyn_id", and starting it from the captured
 * context.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Context
import androidx.core.os.bundleOf
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import feed.FeedItem
import kotlin.jvm.internal.Lambda

/**
 * Lambda for opening the dynamic detail screen.
 */
private class OpenCircleDetail(
    private val context: Context
) : Lambda<Unit>(1), (FeedItem) -> Unit {
    override fun invoke(item: FeedItem) {
        val intent = ComposeActivity.ComposeIntentFactory.createIntent(
            context,
            DynamicDetailFragment::class.java,
            bundle = bundleOf("arg_dyn_id" to item.id)
        )
        context.startActivity(intent)
    }
}
