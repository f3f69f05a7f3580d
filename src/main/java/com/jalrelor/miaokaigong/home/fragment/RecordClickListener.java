/*
 * Tap handler for a LinearLayout that skips taps within a second of the last accepted one.
 * Accepted taps run ViewRecordLaunchCoroutineKt.viewRecordLaunch for MineFragment in its lifecycle
 * scope.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jalrelor.miaokaigong.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecordClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public RecordClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取上次点击时间，防止重复点击
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // After an accepted tap at 4000 ms, a tap at 5000 is still dropped, because the check is
        // strictly greater than 1000L. A tap at 5001 passes.
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000L) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // The listener must be attached to a LinearLayout, or this cast throws.
            LinearLayout linearLayout = (LinearLayout) view;
            MineFragment mineFragment = this.fragment;
            // 启动查看记录协程
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ViewRecordLaunchCoroutineKt.viewRecordLaunch(mineFragment, continuation));
        }
    }
}
