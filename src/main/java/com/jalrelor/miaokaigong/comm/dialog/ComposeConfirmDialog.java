package com.jalrelor.miaokaigong.comm.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.c1_2;
import androidx.fragment.app.k_2;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.compose.extension.ComposeViewExtKt;

import ma.q_2;

import va.l_2;

/**
 * The confirm dialog content is rendered in Compose, and the outcome is reported through onResult
 * and onConfirm.
 */
public final class ComposeConfirmDialog extends k_2 {
    public final va.a_2<q_2> onConfirm;
    public final androidx.compose.ui.text.b_2 annotatedMessage;
    public final float widthRatio = 0.9F;
    public final int countdownSeconds = 5;
    public final String titleText = "账号注销说明";
    public final String confirmLabel = "确认注销";
    public final String cancelLabel = "暂不注销";
    public final l_2<Boolean, q_2> onResult;
    /**
     * While this is false, a cancel reports false through onResult; once it is true, a cancel
     * reports nothing.
     */
    public boolean confirmed;

    public ComposeConfirmDialog(androidx.compose.ui.text.b_2 annotatedMessage, l_2<Boolean, q_2> onResult, va.a_2<q_2> onConfirm) {
        this.annotatedMessage = annotatedMessage;
        this.onResult = onResult;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Because of this guard, dismissing the dialog after confirming does not send a second,
        // contradictory result.
        if (!confirmed) {
            onResult.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        c1_2 composeView = new c1_2(inflater.getContext(), null, 6, 0);
        ComposeViewExtKt.applyDefaults(composeView, false, 3);
        composeView.setContent(androidx.compose.runtime.internal.b_2.c(new ComposeConfirmDialogContent(this), -1743597696, true));
        return composeView;
    }

    @Override
    public final void R() {
        super.R();
        // Every window call is null-guarded, since either the dialog or its window may be absent.
        Dialog dialog = super.a;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT width and WRAP_CONTENT height, so the content sets the height.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog2 = super.a;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // draw the system bar backgrounds
                window.addFlags(Integer.MIN_VALUE);
            }
        }
    }

    @Override
    public final int g0() {
        return R.style.AppCommonDialog;
    }
}
