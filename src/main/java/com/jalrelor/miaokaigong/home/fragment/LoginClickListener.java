/*
 * For a TextView tap that passes the one-second debounce, runs
 * MineLoginCoroutineKt.loginThenSignIn in MineFragment's lifecycle scope.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public LoginClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // After an accepted tap at 10000 ms, taps up to 11000 are ignored and the tag is not
        // moved. A tap at 11001 launches again.
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // The listener must sit on a TextView, or this cast throws.
            TextView textView = (TextView) view;
            MineFragment mineFragment = this.fragment;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MineLoginCoroutineKt.loginThenSignIn(mineFragment, continuation));
        }
    }
}
