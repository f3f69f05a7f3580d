/*
 * Debounced click handler for a layout in the mine fragment that starts ChargeLoginCoroutine in
 * the fragment's lifecycle scope.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.jalrelor.miaokaigong.R;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoinClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public CoinClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Object tag = v.getTag(R.id.last_click_time);
        Long l = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // The same view keeps its last accepted click time under last_click_time, and any click
        // within 1000 ms of it returns here without doing anything.
        if (l != null && currentTimeMillis - l.longValue() <= 1000) {
            return;
        }
        v.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
        LinearLayout layout = (LinearLayout) v;
        MineFragment mineFragment = this.fragment;
        // The launch uses the default start and an empty context, so the coroutine runs in the
        // fragment's lifecycle scope and is cancelled along with it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChargeLoginCoroutineKt.ChargeLoginCoroutine(mineFragment, continuation));
    }
}
