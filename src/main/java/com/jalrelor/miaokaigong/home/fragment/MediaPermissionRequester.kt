/*
 * Requests media read permissions, then opens an image picker for the certificate page and uploads
 * what the user selects. Both permission paths wrap the same picker launcher, which runs only on a
 * full grant; a denial does nothing. The picker allows only as many picks as there are free slots.
 * Its result shows an uploading dialog and then passes the files to the shared view model.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.Manifest
import android.os.Build
import app.base.ActivityLauncher
import com.jalrelor.miaokaigong.home.fragment.CertBenefitFragment as ParentFragment
import com.jalrelor.miaokaigong.R
import app.biz.BizType as IdCardSide
import app.media.model.SelectResult
import app.dialog.UploadProgressDialog.UploadDialogParams
import app.dialog.loadingDialog
import app.dialog.UploadProgressDialog

/**
 * 处理媒体文件权限请求
 */
class MediaPermissionRequester(private val fragment: ParentFragment) : () -> Unit {
    override fun invoke() {
        requestMediaPermissions()
    }

    private fun requestMediaPermissions() {
        val onGranted = MediaPickerLauncher(fragment)

        // API 33 is Android 13, which introduced the separate READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+，需要请求具体权限
            val permissions = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )

            val callback = MediaPermissionResultCallback(onGranted)

            ActivityLauncher.requestPermissions(
                fragment,
                permissions,
                callback
            )
        } else {
            // 低版本按旧方式请求权限
            val callback = LegacyPermissionResultCallback(onGranted)
            ActivityLauncher.requestStoragePermission(
                fragment,
                callback
            )
        }
    }

    /**
     * Android 13+ 权限请求回调
     */
    private class MediaPermissionResultCallback(private val onGranted: () -> Unit) :
        (Boolean, List<String>, List<String>, List<String>) -> Unit {
        override fun invoke(allGranted: Boolean, granted: List<String>, denied: List<String>, rationale: List<String>) {
            // Every requested permission must be granted. A partial grant, such as images without
            // video, leaves the picker closed.
            if (allGranted) onGranted()
        }
    }

    /**
     * Android 12 及以下权限请求回调
     */
    private class LegacyPermissionResultCallback(private val onGranted: () -> Unit) :
        (Boolean, Boolean) -> Unit {
        override fun invoke(granted: Boolean, shouldShowRationale: Boolean) {
            if (granted) onGranted()
        }
    }

    private class MediaPickerLauncher(private val fragment: ParentFragment) : () -> Unit {
        override fun invoke() {
            // Counts the free slots. For example, a columnCount of 9 with 3 successful uploads
            // allows at most 6 more picks.
            val remainingCount = fragment.columnCount - fragment.commViewModel.successItems.size

            // Restricts Matisse to image MIME types; countable numbers each selected item in the
            // order it was picked.
            val matisseBuilder = com.zhihu.matisse.Matisse.from(fragment)
                .choose(com.zhihu.matisse.MimeType.ofImage(false))
                .also { it.spec.countable = true }
            matisseBuilder.maxSelectable(remainingCount)

            val handler = MediaSelectionHandler(fragment)
            matisseBuilder.start(handler)
        }

        /**
         * 处理媒体选择结果
         */
        private class MediaSelectionHandler(private val fragment: ParentFragment) : (SelectResult) -> Unit {
            override fun invoke(selectResult: SelectResult) {
                // The dialog is created and stored on the fragment before uploadMedias is called,
                // so it exists before any upload work begins.
                val dialog = loadingDialog(fragment, UploadingTextSetter(fragment))
                fragment.setLoadingDialog(dialog)
                fragment.commViewModel.uploadMedias(
                    IdCardSide.CERT,
                    selectResult.medias
                )
            }

            private class UploadingTextSetter(private val fragment: ParentFragment) :
                (UploadDialogParams) -> Unit {
                override fun invoke(params: UploadDialogParams) {
                    // Falls back to an empty message when the fragment has no context, for example
                    // after it has been detached.
                    params.message = fragment.context?.getString(R.string.medias_uploading) ?: ""
                }

            }
        }
    }
}
