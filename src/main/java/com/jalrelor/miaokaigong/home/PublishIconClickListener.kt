/*
 * Each click builds a new ActionCardView and a new PublishTabActionHandler for the activity, so no
 * card state carries over between clicks.
 */
package com.jalrelor.miaokaigong.home

import android.view.View
import com.jalrelor.miaokaigong.home.fragment.ActionCardView

/**
 * The raised publish icon above the bottom bar: opens the same publish card as the publish tab.
 */
class PublishIconClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActionCardView(activity, PublishTabActionHandler(activity)).show()
    }
}
