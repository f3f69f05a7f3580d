/*
 * Hosts the login screen. It draws edge to edge, makes the bound root visible and puts a fresh
 * LoginFragment into the fragment container.
 */
package com.jalrelor.miaokaigong.login;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import app.base.BaseBindingActivity;
import app.binding.LoginActivityBinding;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.login.fragment.LoginFragment;

public final class LoginActivity extends BaseBindingActivity<LoginActivityBinding> {

    @Override
    public void initViews() {

        {
            Window window = getWindow();
            // Lets content draw behind the status and navigation bars instead of being inset by
            // them.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // setNavigationBarContrastEnforced exists only from API 29, so older devices skip this
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.setNavigationBarContrastEnforced(false);
            }
        }

        var bind = getBinding();

        if (bind.rootView.getVisibility() != View.VISIBLE) {
            bind.rootView.setVisibility(View.VISIBLE);
        }

        var fm = getSupportFragmentManager();
        var tx = fm.beginTransaction();
        // replace removes any fragment already in fragmentContainer before adding the new one.
        tx.replace(R.id.fragmentContainer, new LoginFragment(), null);
        tx.commit();
    }


    public static final int REQUEST_CODE = 0;
}
