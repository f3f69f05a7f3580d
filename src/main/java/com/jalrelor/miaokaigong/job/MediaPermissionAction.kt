/*
 * Asks for media-read permission and, once it is granted, opens the Matisse picker for images and
 * MP4 videos. Picked files are uploaded through commViewModel under the JOB type while an upload
 * dialog is shown. If permission is denied, nothing happens.
 */
package com.jalrelor.miaokaigong.job

import android.Manifest
import app.base.ActivityLauncher
import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.dialog.UploadProgressDialog
import app.picker.MediaFilter
import app.biz.BizType as UploadType

/**
 * 添加媒体时权限的处理。
 */
class MediaPermissionAction(private val activity: PublishJobActivity) :
    Function0<Unit> {
    override fun invoke() {
        // 授权后打开图片/视频选择（合计最多 9 个），选完后显示上传弹窗并上传
        val onGranted: () -> Unit = {
            val creator = Matisse.from(activity).choose(MimeType.ofImage(false) + MimeType.MP4)
            val spec = creator.spec
            spec.countable = true
            creator.maxSelectable(9 - activity.commViewModel.successItems.size)
            spec.selectedItems.addAll(arrayOf(MediaFilter()).asList())
            creator.start { result ->
                val config = UploadProgressDialog.UploadDialogParams()
                config.message = activity.getString(R.string.medias_uploading)
                val dialog = UploadProgressDialog(activity, config)
                dialog.show()
                if (activity.loadingDialog?.isShowing == true) {
                    activity.loadingDialog?.dismiss()
                }
                // The new dialog is shown before any visible old one is dismissed.
                // activity.loadingDialog then points at the new dialog, so the publish-state
                // handler can later close it.
                activity.loadingDialog = dialog
                activity.commViewModel.uploadMedias(UploadType.JOB, result.medias)
            }
        }

        // API 33 and above split media access into separate image and video read permissions;
        // older versions use the storage permission request instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ActivityLauncher.ActivityLauncherHolder.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO)
            ) { b, _, _, _ ->
                if (b) onGranted()
            }
        } else {
            ActivityLauncher.ActivityLauncherHolder.requestStoragePermission(activity) { b, _ ->
                if (b) onGranted()
            }
        }
    }
}
