/*
 * Sets an upload dialog's message to the closing string, or to empty text when the fragment has no
 * context.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.R
import app.dialog.UploadProgressDialog

class ClosingTextSetter(private val fragment: NameCardFragment) : (UploadProgressDialog.UploadDialogParams) -> Unit {
    override fun invoke(it: UploadProgressDialog.UploadDialogParams) {
        it.message = fragment.context?.getString(R.string.comm_closing) ?: ""
    }
}
