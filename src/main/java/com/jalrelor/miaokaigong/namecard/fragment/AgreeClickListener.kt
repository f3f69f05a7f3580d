/*
 * Dismisses the dialog first and only then runs its callback, so the callback always runs after
 * the sheet is closed.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View

/**
 * 同意发布规则：关闭规则弹窗并执行其回调
 */
class AgreeClickListener(private val dialog: BottomSheetItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.callback.invoke()
    }
}
