/*
 * A tap hides the keyboard, builds an AvatarPickAction for the fragment and asks for the media
 * permissions the running Android version needs. The action goes to whichever result callback
 * matches the request.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.RelativeLayout
import app.device.ActivityGuardHelper
import app.base.ActivityLauncher

class PermissionClickListener(private val fragment: EditNameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = v as RelativeLayout
        ActivityGuardHelper.hideKeyboard(fragment)
        val action = AvatarPickAction(fragment)
        // From API 33, images and video need their own read permissions, so both are asked for
        // together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = mutableListOf<String>().also {
                it.add(Manifest.permission.READ_MEDIA_IMAGES)
                it.add(Manifest.permission.READ_MEDIA_VIDEO)
            }.toTypedArray()
            ActivityLauncher.ActivityLauncherHolder.requestPermissions(
                fragment,
                permissions,
                PermissionResultCallback(action)
            )
        } else {
            // Older versions use the launcher's storage permission request instead.
            ActivityLauncher.ActivityLauncherHolder.requestStoragePermission(
                fragment,
                TwoBooleanResultCallback(action)
            )
        }
    }
}
