/*
 * Drives activity.loadingDialog from the publish load state. Idle replaces any visible dialog with
 * a new publishing dialog, and every other state dismisses the current one.
 */
package com.jalrelor.miaokaigong.job

import app.base.LoadState
import com.jalrelor.miaokaigong.R
import app.dialog.UploadProgressDialog

class PublishDialogHandler(private val activity: PublishJobActivity) :
    Function1<LoadState, Unit> {
    override fun invoke(state: LoadState) {
        // 加载中时显示「发布中」弹窗，否则关闭（Idle 是请求开始时设置的状态）
        if (state is LoadState.Idle) {
            val config = UploadProgressDialog.UploadDialogParams()
            config.message = activity.getString(R.string.comm_publishing)
            val dialog = UploadProgressDialog(activity, config)
            dialog.show()
            // The new dialog is already showing before the old one is dismissed, so there is no
            // moment without a dialog.
            if (activity.loadingDialog?.isShowing == true) {
                activity.loadingDialog?.dismiss()
            }
            activity.loadingDialog = dialog
        } else {
            activity.loadingDialog?.dismiss()
        }
    }
}
