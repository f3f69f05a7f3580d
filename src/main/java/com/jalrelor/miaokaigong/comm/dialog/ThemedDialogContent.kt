/*
 * Renders a ComposeConfirmDialog's fields as themed Compose content inside a ComposeView. A
 * full-screen clickable Box centers the confirmDialog card at widthRatio of the available width.
 * Each of the card's three callbacks reports through the dialog, sets confirmed and then
 * dismisses.
 */
package com.jalrelor.miaokaigong.comm.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign

import com.jalrelor.miaokaigong.compose.theme.AppTheme

/**
 * 对话框内容（带 AppTheme）
 */
@Composable
internal fun ThemedDialogContent(dialog: ComposeConfirmDialog) {
    // Passes fullScreen = false so the dialog leaves the activity's window bars alone.
    AppTheme(fullScreen = false) {
        // Tapping the background dismisses with no ripple, without calling onResult or setting
        // confirmed, unlike the three card callbacks.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    dialog.dismiss()
                }
        ) {
            // onDismiss passes false and onCancel passes true to onResult, while onConfirm calls
            // dialog.onConfirm; confirmLabel is passed as cancelText and cancelLabel as
            // confirmText.
            confirmDialog(
                title = dialog.titleText,
                annotatedString = dialog.annotatedMessage,
                textAlign = TextAlign.Start,
                cancelText = dialog.confirmLabel,
                confirmText = dialog.cancelLabel,
                onDismiss = {
                    dialog.onResult(false)
                    dialog.confirmed = true
                    dialog.dismiss()
                },
                onCancel = {
                    dialog.onResult(true)
                    dialog.confirmed = true
                    dialog.dismiss()
                },
                onConfirm = {
                    dialog.onConfirm()
                    dialog.confirmed = true
                    dialog.dismiss()
                },
                modifier = Modifier
                    .fillMaxWidth(dialog.widthRatio)
                    .align(Alignment.Center)
            )
        }
    }
}

/**
 * Shows the dialog's themed content in [this] view (the dialog fragment's content view).
 */
internal fun ComposeView.setThemedDialogContent(dialog: ComposeConfirmDialog) {
    // Each call replaces the view's composition with this dialog's content.
    setContent { ThemedDialogContent(dialog) }
}
