package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.R
import dialog.createProgressDialog
import upload.IdCardSide

/**
 * Implements () -> Unit, so it can be passed wherever a plain callback is expected.
 */
class MediaPickerAction2(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        // The progress dialog is shown before the upload starts. The picked medias are sent with
        // IdCardSide.AVATAR.
        com.zhihu.matisse.a_2(fragment)
            .a(com.zhihu.matisse.b_2.a(false))
            .apply {
                a_6.a_9 = false
                a(1)
            }
            .b { result ->
                fragment.showProgressDialog(
                    createProgressDialog(fragment) { config ->
                        config.message =
                            fragment.context?.getString(R.string.medias_uploading) ?: ""
                    }
                )
                // Upload the picked picture as the avatar
                fragment.commViewModel.value.uploadMedias(
                    IdCardSide.AVATAR,
                    result.medias
                )
            }
    }
}
