/*
 * Shows the splash screen full screen and decides where to go next. If the stored privacy_agreed
 * flag is not set, a privacy dialog is shown with a finish action and an agree action that wraps
 * StartHomeAction. Otherwise a lifecycle-scoped coroutine runs delayedNextCoroutine with that same
 * action.
 */
package com.jalrelor.miaokaigong;

import android.content.SharedPreferences;
import android.view.View;

import com.jalrelor.miaokaigong.comm.dialog.PrivacyPolicyDialog;

import app.base.BaseBindingActivity;

import app.device.DeviceUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.SplashActivityBinding;

public final class SplashActivity extends BaseBindingActivity<SplashActivityBinding> {
    @Override
    public final void initViews() {
        // 6 combines SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) and SYSTEM_UI_FLAG_FULLSCREEN (4).
        getWindow().getDecorView().setSystemUiVisibility(6);
        View root = ((SplashActivityBinding) getBinding()).rootView;
        // 0 is View.VISIBLE, so the root is shown if it was hidden or gone.
        if (root.getVisibility() != 0) {
            root.setVisibility(0);
        }
        StartHomeAction action = new StartHomeAction(this);
        SharedPreferences preferences = DeviceUtils.INSTANCE.getPrefs();
        // The default of false means a missing key counts as not agreed, so a first launch gets
        // the dialog.
        if (!preferences.getBoolean("privacy_agreed", false)) {
            new PrivacyPolicyDialog(this, new FinishSplashAction(this), new PrivacyAgreedAction(action)).show();
        } else {
            // The coroutine is tied to the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedNextCoroutineKt.delayedNextCoroutine(action, continuation));
        }
    }
}
