/*
 * Hosts the sign-in screen. It lays its content out edge to edge behind the system bars and places
 * a SignInFragment into the fragment container.
 */
package com.jalrelor.miaokaigong.signin;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;
import app.binding.SignInActivityBinding;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.signin.fragment.SignInFragment;

public final class SignInActivity extends BaseBindingActivity<SignInActivityBinding> {
    @Override
    public final void initViews() {
        Window window = getWindow();
        // With decor fitting off, the window draws under the status and navigation bars, so the
        // views must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // setNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
        // Turning it off stops the system from drawing a scrim behind a transparent navigation
        // bar.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
        View view = ((SignInActivityBinding) getBinding()).rootView;
        // 0 is View.VISIBLE, so the root is shown if the layout left it hidden or gone.
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }

    @Override
    public final void observeData() {
        // Each call creates a fresh fragment, and replace removes whatever was in the container,
        // so a second call resets the screen.
        SignInFragment signInFragment = new SignInFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        backStackRecord.replace(R.id.fragmentContainer, signInFragment, null);
        backStackRecord.commit();
    }
}
