package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.a_2
import com.zhihu.matisse.b_2
import dialog.showLoadingDialog
import upload.IdCardSide

class AvatarPickerAction(private val fragment: NameCardFragment) :
    () -> Unit {
    override fun invoke() {
        val selection = a_2(fragment).a(b_2.a(false))
        selection.a_6.a_9 = false
        selection.a(1)
        selection.b {
            // The loading dialog is shown before the upload starts, and the chosen media are
            // uploaded as the AVATAR side.
            fragment.setLoadingDialog(showLoadingDialog(fragment) {
                // Falls back to an empty message when the fragment has no context.
                message = fragment.context?.getString(R.string.medias_uploading) ?: ""
            })
            fragment.commViewModel.updateImage(
                IdCardSide.AVATAR,
                it.medias)
        }
    }
}
