/*
 * The code matches the raised icon's listener: every click shows a freshly built card with a new
 * handler for this activity.
 */
package com.jalrelor.miaokaigong.home

import android.view.View
import com.jalrelor.miaokaigong.home.fragment.ActionCardView

/**
 * The bottom bar's publish tab: opens the publish card, whose buttons go on through
 * PublishTabActionHandler.
 */
class PublishTabClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActionCardView(activity, PublishTabActionHandler(activity)).show()
    }
}
