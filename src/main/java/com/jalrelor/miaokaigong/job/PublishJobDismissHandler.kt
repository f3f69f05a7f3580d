/*
 * Dismisses the publish screen's loading dialog, if one is set, whenever an upload result arrives;
 * the triple's contents are not read.
 */
package com.jalrelor.miaokaigong.job

import app.biz.BizType
import com.jalrelor.miaokaigong.core.model.MediaItem

class PublishJobDismissHandler(private val activity: PublishJobActivity) : Function1<Triple<BizType, Boolean, List<MediaItem>>, Unit> {
    override fun invoke(upLoadMediaTriple: Triple<BizType, Boolean, List<MediaItem>>) {
        activity.loadingDialog?.dismiss()
    }
}
