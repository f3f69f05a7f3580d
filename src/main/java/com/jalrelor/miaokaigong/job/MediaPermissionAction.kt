package com.jalrelor.miaokaigong.job

import android.Manifest
import base.PermissionHelper
import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import dialog.LoadingDialog
import picker.MediaFilter
import upload.UploadType

/**
 * 添加媒体时权限的处理。
 */
class MediaPermissionAction(private val activity: PublishJobActivity) :
    Function0<Unit> {
    /**
     * If permission is denied, nothing happens.
     */
    override fun invoke() {
        // 授权后打开图片/视频选择（合计最多 9 个），选完后显示上传弹窗并上传
        val onGranted: () -> Unit = {
            val creator = Matisse.from(activity).choose(MimeType.ofImage(false) + MimeType.MP4)
            val spec = creator.a_6
            spec.a_9 = true
            creator.a(9 - activity.mediaViewModel.medias.size)
            spec.a_12.addAll(arrayOf(MediaFilter()).asList())
            com.zhihu.matisse.e_2.b(creator) { result ->
                val config = LoadingDialog.Config()
                config.message = activity.getString(R.string.medias_uploading)
                val dialog = LoadingDialog(activity, config)
                // As in publishing, the new dialog shows first, and any old dialog showing is
                // dismissed and replaced.
                dialog.show()
                if (activity.loadingDialog?.isShowing == true) {
                    activity.loadingDialog?.dismiss()
                }
                activity.loadingDialog = dialog
                activity.mediaViewModel.upload(UploadType.JOB, result.a)
            }
        }

        // From API 33, separate image and video read permissions replace the storage permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.request(
                activity,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ) { b, _, _, _ ->
                if (b) onGranted()
            }
        } else {
            PermissionHelper.requestStorage(activity) { b, _ ->
                if (b) onGranted()
            }
        }
    }
}
