/*
 * Each click must pass a one-second throttle per view. It then launches
 * LoginSuccessToastContinuation for the fragment in the fragment's lifecycleScope. The explicit
 * context and start arguments are the defaults that Kotlin's launch would use.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;


import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginListener implements View.OnClickListener {
    public final MineFragment fragment;

    public LoginListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The time is kept in the view's own tag, so each view is throttled separately. A tag that
        // is not a Long counts as no earlier click.
        Object tag = v.getTag(R.id.last_click_time);
        Long l = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // Drops a click 1000 ms or less after the last accepted one on this view. A dropped click
        // doesn't update the stored time, because setTag runs only after this check.
        if (l != null && currentTimeMillis - l.longValue() <= 1000) {
            // For example, if a click is accepted at 0 ms, a click at 800 ms returns here and a
            // click at 1500 ms passes.
            return;
        }
        v.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        // The listener must be set on a TextView, or this cast throws.
        TextView textView = (TextView) v;
        MineFragment mineFragment = this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoginSuccessToastContinuation(mineFragment).execute(continuation));
    }
}
