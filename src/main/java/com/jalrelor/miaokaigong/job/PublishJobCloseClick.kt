/*
 * Image click handler that simply finishes the publish-job activity.
 */
package com.jalrelor.miaokaigong.job

import android.widget.ImageView

class PublishJobCloseClick(private val activity: PublishJobActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        activity.finish()
    }
}
