/*
 * Shows an upload dialog whose text comes from UploadingTextSetter, then uploads the picked items
 * under MediaBizType.CIRCLE_DYN through the shared view model. The dialog goes up first so it is
 * visible when the upload starts.
 */
package com.jalrelor.miaokaigong.home.fragment

import biz.MediaBizType
import dialog.UploadDialogs
import app.media.model.SelectResult

internal class MediaSelectedHandler(private val fragment: PublishDynamicMediaFragment) : (SelectResult) -> Unit {

    override fun invoke(result: SelectResult) {
        val createDialog = UploadingTextSetter(fragment)
        fragment.showDialog(
            UploadDialogs.show(
                fragment,
                createDialog,
            ),
        )
        fragment.commViewModel.uploadMedias(
            MediaBizType.CIRCLE_DYN,
            result.items,
        )
    }
}
