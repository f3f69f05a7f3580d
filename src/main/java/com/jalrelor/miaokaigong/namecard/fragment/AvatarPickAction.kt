/*
 * Opens the Matisse picker for a single image without numbered selection. When a selection comes
 * back, it sets a loading dialog on the fragment before starting the upload of the picked media as
 * the AVATAR kind through the user view model.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.dialog.loadingDialog
import app.biz.BizType as IdCardSide

/**
 * 个人信息页的头像：选一张图片并上传，结果由 completeEvents 送回
 */
class AvatarPickAction(private val fragment: EditNameCardFragment) : () -> Unit {
    override fun invoke() {
        val selection = Matisse.from(fragment).choose(MimeType.ofImage(false))
        selection.spec.countable = false
        selection.maxSelectable(1)
        selection.start {
            fragment.setLoadingDialog(loadingDialog(fragment) {
                // Falls back to an empty message when the fragment has no context.
                message = fragment.context?.getString(R.string.medias_uploading) ?: ""
            })
            fragment.userViewModel.uploadMedias(IdCardSide.AVATAR, it.medias)
        }
    }
}
