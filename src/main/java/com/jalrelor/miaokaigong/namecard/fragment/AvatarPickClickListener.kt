/*
 * Hides the keyboard and asks for the permission that lets the avatar picker read images. The
 * picker action is handed to the permission callback.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.Manifest
import android.os.Build
import android.view.View
import app.base.ActivityLauncher
import app.device.ActivityGuardHelper

/**
 * 头像：先申请读取媒体的权限，获准后打开图片选择器
 */
class AvatarPickClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityGuardHelper.hideKeyboard(fragment)
        // One action instance is built up front and passed into both branches, so either
        // permission path leads to the same picker.
        val action = AvatarPickerAction(fragment)
        // Android 13 and later read images through their own permission instead of storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityLauncher.ActivityLauncherHolder.requestPermissions(
                fragment,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                PermissionResultCallback(action)
            )
        } else {
            ActivityLauncher.ActivityLauncherHolder.requestStoragePermission(
                fragment,
                TwoBooleanResultCallback(action)
            )
        }
    }
}
