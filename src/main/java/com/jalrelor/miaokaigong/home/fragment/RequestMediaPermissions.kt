/*
 * Requests media read access for the fragment and runs next only once it is granted. From Android
 * 13 both media permissions must be granted; older versions use the storage request. Denial runs
 * nothing.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.Manifest
import android.os.Build
import app.base.ActivityLauncher

class RequestMediaPermissions(
    private val fragment: MineFragment,
    private val next: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 使用分层媒体权限（只能访问图片和视频）
            ActivityLauncher.requestPermissions(
                fragment,
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                ),
                PermissionListCallback(next),
            )
        } else {
            ActivityLauncher.requestStoragePermission(fragment, PermissionBoolCallback(next))
        }
    }
}
