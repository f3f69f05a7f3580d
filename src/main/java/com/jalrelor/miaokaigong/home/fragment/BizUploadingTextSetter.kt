/*
 * Fills the upload dialog's message with the localized uploading text; if the fragment has no
 * context, such as after detaching, the message becomes an empty string.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.R
import app.dialog.UploadProgressDialog

internal class BizUploadingTextSetter(private val fragment: CertificationFragment) : (UploadProgressDialog.UploadDialogParams) -> Unit {

    override fun invoke(params: UploadProgressDialog.UploadDialogParams) {
        params.message = fragment.context?.getString(R.string.medias_uploading) ?: ""
    }
}
