/*
 * Asks for media read access before opening the picker. From API 33 it requests READ_MEDIA_IMAGES
 * and READ_MEDIA_VIDEO together through PermissionResultCallback; older versions use the
 * fragment's single-permission request with SinglePermissionCallback. In both cases the picker
 * opens only when permission is granted, and a denial does nothing.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.os.Build

internal class MediaPermissionRequest(private val fragment: PublishDynamicMediaFragment) : () -> Unit {

    override fun invoke() {
        val pickMedia = fun() { MediaPickerLauncher(fragment)() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.requestPermissions(
                arrayOf(
                    READ_MEDIA_IMAGES,
                    READ_MEDIA_VIDEO,
                ),
                PermissionResultCallback(pickMedia),
            )
        } else {
            fragment.requestPermission(SinglePermissionCallback(pickMedia))
        }
    }
}
