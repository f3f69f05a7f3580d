/*
 * Closes the given WebViewActivity whenever it is invoked with the clicked ImageView.
 */
package com.jalrelor.miaokaigong.webview

import android.widget.ImageView

class CloseClickHandler(private val activity: WebViewActivity) :
    Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        activity.finish()
    }

}
