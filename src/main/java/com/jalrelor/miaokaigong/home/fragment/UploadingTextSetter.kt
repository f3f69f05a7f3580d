/*
 * Sets the upload dialog's message to the localized uploading text, or to an empty string when the
 * fragment has no context.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.R
import dialog.UploadProgressDialog

internal class UploadingTextSetter(private val fragment: PublishDynamicMediaFragment) : (UploadProgressDialog.UploadDialogParams) -> Unit {

    override fun invoke(params: UploadProgressDialog.UploadDialogParams) {
        params.message = fragment.context?.getString(R.string.medias_uploading) ?: ""
    }
}
