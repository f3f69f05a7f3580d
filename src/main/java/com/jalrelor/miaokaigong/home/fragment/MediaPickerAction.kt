package com.jalrelor.miaokaigong.home.fragment

import biz.BizType
import com.jalrelor.miaokaigong.R
import dialog.loadingDialog
import app.media.model.SelectResult

class MediaPickerAction(
    private val fragment: UserCertFragment,
    private val bizType: BizType
) : Function0<Unit> {

    override fun invoke() {
        // Single, non-countable image pick; the result is uploaded for the given biz type
        val creator = com.zhihu.matisse.a_2(fragment).a(com.zhihu.matisse.b_2.a(false))
        creator.a_6.a_9 = false
        creator.a(1)
        com.zhihu.matisse.e_2.b(creator, UploadResultHandler(fragment, bizType))
    }

    class UploadResultHandler(
        private val fragment: UserCertFragment,
        private val bizType: BizType
    ) :
        Function1<SelectResult, Unit> {
        override fun invoke(result: SelectResult) {
            // The dialog is shown before the upload starts. A detached fragment has no context, so
            // the message is left empty rather than throwing.
            fragment.showUploadDialog(loadingDialog(fragment) {
                message = fragment.context?.getString(R.string.medias_uploading) ?: ""
            })
            // All selected medias go to one uploadMedias call, tagged with this handler's bizType.
            fragment.commonViewModel.value.uploadMedias(
                bizType = bizType,
                medias = result.medias
            )
        }
    }
}
