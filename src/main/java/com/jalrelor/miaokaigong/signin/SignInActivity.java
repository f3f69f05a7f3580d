package com.jalrelor.miaokaigong.signin;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.u0_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.b0_2;

import app.base.BaseBindingActivity;
import app.binding.SignInActivityBinding;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.signin.fragment.SignInFragment;

public final class SignInActivity extends BaseBindingActivity<SignInActivityBinding> {
    @Override
    public final void setupWindow() {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (Build.VERSION.SDK_INT >= 29) {
            u0_2.t(window);
        }
        View view = ((SignInActivityBinding) getBinding()).root;
        // 0 is View.VISIBLE. This ensures the root is shown.
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }

    @Override
    public final void initFragment() {
        // Each call hosts a new SignInFragment in fragmentContainer.
        SignInFragment signInFragment = new SignInFragment();
        b0_2 fragmentManager = S();
        BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
        backStackRecord.e(R.id.fragmentContainer, signInFragment, null);
        backStackRecord.g();
    }
}
