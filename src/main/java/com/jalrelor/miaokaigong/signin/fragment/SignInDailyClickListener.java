/*
 * Starts the daily sign-in when the bound view is tapped, but only if the current sign-in
 * configuration has a daily entry not yet marked done. The request runs as a coroutine in the view
 * model's scope, so it is tied to the view model rather than to the view. Taps share the
 * one-second, per-view debounce kept in the view's last_click_time tag.
 */
package com.jalrelor.miaokaigong.signin.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.signin.model.SignInConfig;
import com.jalrelor.miaokaigong.signin.viewmodel.SignInCoroutineKt;
import com.jalrelor.miaokaigong.signin.viewmodel.SignInViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignInDailyClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public SignInDailyClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Long lastClickTime;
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
            int initialState = SignInFragment.INIT_VALUE;
            SignInFragment signInFragment = this.fragment;
            // Reads the latest configuration held by the view model. Before any has loaded this is
            // null, and the tap does nothing.
            SignInConfig value = signInFragment.getViewModel().getConfig().getValue();
            boolean canSignIn = false;
            if (value != null) {
                SignInConfig.Daily daily = value.daily;
                // A missing daily entry and one already done both leave canSignIn false, so taps
                // on a completed day send no request.
                if (daily != null && !daily.done) {
                    canSignIn = true;
                }
            }
            if (canSignIn) {
                SignInViewModel viewModel = signInFragment.getViewModel();
                // performSignIn runs as the suspending body of the coroutine, and viewModelScope
                // cancels it when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SignInCoroutineKt.performSignIn(viewModel, continuation));
            }
        }
    }
}
