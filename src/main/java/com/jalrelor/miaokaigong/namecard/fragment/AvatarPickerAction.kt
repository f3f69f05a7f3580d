/*
 * Opens the image picker from the name card fragment, limited to one uncounted image. When a
 * selection returns, it shows a loading dialog on the fragment and passes the picked media to the
 * shared view model to upload under the AVATAR type.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.dialog.loadingDialog
import app.biz.BizType as IdCardSide

class AvatarPickerAction(private val fragment: NameCardFragment) :
    () -> Unit {
    override fun invoke() {
        val selection = Matisse.from(fragment).choose(MimeType.ofImage(false))
        selection.spec.countable = false
        selection.maxSelectable(1)
        selection.start {
            fragment.setLoadingDialog(loadingDialog(fragment) {
                message = fragment.context?.getString(R.string.medias_uploading) ?: ""
            })
            fragment.commViewModel.uploadMedias(
                IdCardSide.AVATAR,
                it.medias)
        }
    }
}
