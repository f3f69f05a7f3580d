/*
 * Opens the image picker limited to one picture and, once a picture is picked, shows an uploading
 * dialog on the fragment and hands the result to the shared view model for upload.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.R
import app.dialog.loadingDialog
import app.biz.BizType as IdCardSide

class MediaPickerAction2(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        com.zhihu.matisse.Matisse.from(fragment)
            .choose(com.zhihu.matisse.MimeType.ofImage(false))
            .apply {
                spec.countable = false
                // Only one picture can be picked per run.
                maxSelectable(1)
            }
            .start { result ->
                fragment.setLoadingDialog(
                    loadingDialog(fragment) {
                        message =
                            fragment.context?.getString(R.string.medias_uploading) ?: ""
                    }
                )
                // Upload the picked picture as the avatar
                fragment.commViewModel.uploadMedias(
                    IdCardSide.AVATAR,
                    result.medias
                )
            }
    }
}
