package com.jalrelor.miaokaigong.job

import base.UiState
import com.jalrelor.miaokaigong.R
import dialog.LoadingDialog

class PublishDialogHandler(private val activity: PublishJobActivity) :
    Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        // 加载中时显示「发布中」弹窗，否则关闭
        if (state is UiState.Loading) {
            val config = LoadingDialog.Config()
            config.message = activity.getString(R.string.comm_publishing)
            // The new dialog shows before any old one is dismissed, then takes its place as the
            // only tracked dialog.
            val dialog = LoadingDialog(activity, config)
            dialog.show()
            if (activity.loadingDialog?.isShowing == true) {
                activity.loadingDialog?.dismiss()
            }
            activity.loadingDialog = dialog
        } else {
            // Any state other than Loading closes the tracked dialog.
            activity.loadingDialog?.dismiss()
        }
    }
}
