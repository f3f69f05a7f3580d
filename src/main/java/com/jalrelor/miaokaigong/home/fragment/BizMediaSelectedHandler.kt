/*
 * Reacts to a picked result by first setting a loading dialog on the certification fragment, with
 * text filled in by BizUploadingTextSetter. Only then does it ask the shared view model to upload
 * the medias under bizType, so the dialog is in place before the upload begins.
 */
package com.jalrelor.miaokaigong.home.fragment

import app.biz.BizType
import app.dialog.loadingDialog
import app.media.model.SelectResult

internal class BizMediaSelectedHandler(private val fragment: CertificationFragment, private val bizType: BizType) : (SelectResult) -> Unit {

    override fun invoke(result: SelectResult) {
        val createDialog = BizUploadingTextSetter(fragment)
        fragment.setLoadingDialog(
            loadingDialog(
                fragment,
                createDialog,
            ),
        )
        fragment.commonViewModel.uploadMedias(
            bizType,
            result.medias,
        )
    }
}
