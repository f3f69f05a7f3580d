/*
 * Debounces taps on a LinearLayout. Each accepted tap runs
 * MinePublishClickCoroutineKt.openPublishAfterLogin for MineFragment inside the fragment's
 * lifecycle scope.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.jalrelor.miaokaigong.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PublishClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public PublishClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取上次点击时间，防止快速点击
        Object tag = view.getTag(R.id.last_click_time);
        // Only a Long tag counts as a previous tap time; any other value or no value lets the tap
        // through.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // This cast requires a LinearLayout. It throws on any other view, after the timestamp
            // has been stored.
            LinearLayout linearLayout = (LinearLayout) view;
            MineFragment mineFragment = this.fragment;
            // 启动发布点击的协程
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MinePublishClickCoroutineKt.openPublishAfterLogin(mineFragment, continuation));
        }
    }
}
