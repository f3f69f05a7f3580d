/*
 * Closes the given ComposeActivity as cancelled when an ImageView is clicked.
 */
package com.jalrelor.miaokaigong.comm.arch

import android.app.Activity
import android.widget.ImageView

class CancelOnClick(private val activity: ComposeActivity) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        // Set before finish() so the caller receives this result.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

}
