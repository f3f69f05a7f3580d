/*
 * Account-closing confirmation dialog whose body is drawn with Compose: onCreateView creates a
 * ComposeView and hands it, with the dialog itself, to setThemedDialogContent. onCancel reports
 * false through onResult unless confirmed is already set, and onStart widens the window once it
 * exists. A copy made by the no-argument constructor has no callbacks and is dismissed in
 * onCreate.
 */
package com.jalrelor.miaokaigong.comm.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.compose.extension.ComposeViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeConfirmDialog extends DialogFragment {
    public final Function0<Unit> onConfirm;
    public final AnnotatedString annotatedMessage;
    public final float widthRatio = 0.9F;
    public final int countdownSeconds = 5;
    public final String titleText = "账号注销说明";
    public final String confirmLabel = "确认注销";
    public final String cancelLabel = "暂不注销";
    public final Function1<Boolean, Unit> onResult;
    public boolean confirmed;

    public ComposeConfirmDialog(AnnotatedString annotatedMessage, Function1<Boolean, Unit> onResult, Function0<Unit> onConfirm) {
        this.annotatedMessage = annotatedMessage;
        this.onResult = onResult;
        this.onConfirm = onConfirm;
    }

    /**
     * The system uses this when it recreates the dialog (a rotation, a restored process). That copy
     * has no message and no callbacks, so onCreate closes it without showing it.
     */
    public ComposeConfirmDialog() {
        this(null, null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no onResult there is nothing to report to; setShowsDialog(false) keeps a window
        // from being created before dismissAllowingStateLoss removes the fragment, and the
        // state-loss variant does not throw if state was already saved.
        if (onResult == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // confirmed stops a cancel that follows a confirmation from reporting false as well.
        if (!confirmed) {
            onResult.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(inflater.getContext());
        ComposeViewExtKt.setViewCompositionDefaults(composeView, false);
        ThemedDialogContentKt.setThemedDialogContent(composeView, this);
        return composeView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window exists only after the dialog is created, which is why sizing waits for
        // onStart; getDialog is null when showsDialog is false.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the
                // content.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // draw the system bar backgrounds
                window.addFlags(Integer.MIN_VALUE);
            }
        }
    }

    @Override
    public final int getTheme() {
        // DialogFragment builds its dialog with this style.
        return R.style.AppCommonDialog;
    }
}
