/*
 * Requests media read permission and opens a Matisse picker for images and MP4 videos only after
 * permission is granted. The picked files are uploaded through the fragment's shared view model.
 * API 33 and above asks for the separate image and video permissions, while older versions go
 * through the storage permission request.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.os.Build
import com.jalrelor.miaokaigong.R
import app.dialog.loadingDialog
import app.picker.MediaFilter
import app.base.ActivityLauncher
import app.biz.BizType as UploadScene

/**
 * 媒资选择器及文件上传
 * 图片、视频类型，限制 9 个
 */
internal class MediaPermissionRequest(private val fragment: NameCardFragment) : () -> Unit {
    override fun invoke() {
        // Kept as a lambda so both permission branches open the same picker. With 3 media already
        // uploaded, the picker allows at most 6 more.
        val openMediaSelector = {
            val creator = com.zhihu.matisse.Matisse.from(fragment)
                .choose(com.zhihu.matisse.MimeType.ofImage(false) + com.zhihu.matisse.MimeType.MP4)
            val spec = creator.spec
            spec.countable = true
            // 剩余可选数量 = 9 - 已选媒资数
            creator.maxSelectable(9 - fragment.commViewModel.successItems.size)
            spec.selectedItems.addAll(
                listOf(
                    MediaFilter()
                )
            )
            creator.start { result ->
                fragment.setLoadingDialog(loadingDialog(fragment) {
                    // If the fragment is detached by the time the result arrives, the message
                    // falls back to an empty string.
                    message = fragment.context?.getString(R.string.medias_uploading) ?: ""
                })
                // The loading dialog is set before the upload call so it is already showing while
                // the upload runs.
                fragment.commViewModel
                    .uploadMedias(UploadScene.NAME_CARD, result.medias)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO
            ).let { permissions ->
                ActivityLauncher.ActivityLauncherHolder.requestPermissions(fragment, permissions) { granted, _, _, _ ->
                    if (granted) openMediaSelector()
                }
            }
        } else {
            ActivityLauncher.ActivityLauncherHolder.requestStoragePermission(fragment) { granted, _ ->
                if (granted) openMediaSelector()
            }
        }
    }
}
