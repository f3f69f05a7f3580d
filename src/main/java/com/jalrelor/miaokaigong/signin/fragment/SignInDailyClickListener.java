package com.jalrelor.miaokaigong.signin.fragment;

import android.view.View;

import coil.a_2;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.signin.model.SignInConfig;
import com.jalrelor.miaokaigong.signin.viewmodel.SignInCoroutine;
import com.jalrelor.miaokaigong.signin.viewmodel.SignInViewModel;

import kb.f_2;

/**
 * Starts today's sign-in when one is available, with repeated clicks ignored.
 */
public final class SignInDailyClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public SignInDailyClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Long lastClickTime;
        // The last accepted click time is stored on the view itself, so the debounce applies to
        // each view separately.
        Object tag = view.getTag(R.id.last_click_time);
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within a second of the previous one
        if (lastClickTime == null || currentTimeMillis - lastClickTime > 1000L) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            int initialState = SignInFragment.INITIAL_STATE;
            SignInFragment signInFragment = this.fragment;
            SignInConfig value = signInFragment.getViewModel().config.d();
            boolean canSignIn = false;
            // Nothing happens if the config has not loaded, has no daily entry, or today is
            // already done.
            if (value != null) {
                SignInConfig.Daily daily = value.daily;
                if (daily != null && !daily.done) {
                    canSignIn = true;
                }
            }
            if (canSignIn) {
                SignInViewModel viewModel = signInFragment.getViewModel();
                a_2.Y(f_2.G(viewModel), null, null, new SignInCoroutine(viewModel, null), 3);
            }
        }
    }
}
