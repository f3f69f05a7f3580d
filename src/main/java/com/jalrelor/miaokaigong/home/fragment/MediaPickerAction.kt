/*
 * Opens an image picker for one image; when a selection comes back, it shows an uploading dialog
 * on the certification fragment and asks the fragment's commonViewModel to upload the chosen media
 * under the given biz type.
 */
package com.jalrelor.miaokaigong.home.fragment

import app.biz.BizType
import com.jalrelor.miaokaigong.R
import app.dialog.loadingDialog
import app.media.model.SelectResult

class MediaPickerAction(
    private val fragment: UserCertFragment,
    private val bizType: BizType
) : Function0<Unit> {

    override fun invoke() {
        // Single, non-countable image pick; the result is uploaded for the given biz type
        val creator = com.zhihu.matisse.Matisse.from(fragment).choose(com.zhihu.matisse.MimeType.ofImage(false))
        creator.spec.countable = false
        creator.maxSelectable(1)
        creator.start(UploadResultHandler(fragment, bizType))
    }

    class UploadResultHandler(
        private val fragment: UserCertFragment,
        private val bizType: BizType
    ) :
        Function1<SelectResult, Unit> {
        override fun invoke(result: SelectResult) {
            // The dialog is stored on the fragment, and the message falls back to an empty string
            // when the fragment has no context.
            fragment.setLoadingDialog(loadingDialog(fragment) {
                message = fragment.context?.getString(R.string.medias_uploading) ?: ""
            })
            fragment.commonViewModel.uploadMedias(
                bizType = bizType,
                localItems = result.medias
            )
        }
    }
}
