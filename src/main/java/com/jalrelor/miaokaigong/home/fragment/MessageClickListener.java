/*
 * Launches MessageLoginCoroutineKt.MessageLoginCoroutine for MineFragment in the fragment's
 * lifecycle scope when a LinearLayout is tapped. Taps within a second of the previous accepted tap
 * are skipped.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.jalrelor.miaokaigong.R;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MessageClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    // 构造函数，初始化 fragment
    public MessageClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取视图的标签
        Object tag = view.getTag(R.id.last_click_time);
        // Only a Long tag counts as an earlier tap time; any other value lets the tap through.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // 防止快速点击
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // This cast requires the listener's view to be a LinearLayout; on any other view it
            // throws after the tag is written.
            LinearLayout linearLayout = (LinearLayout) view;
            MineFragment mineFragment = this.fragment;
            // 启动消息登录协程
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MessageLoginCoroutineKt.MessageLoginCoroutine(mineFragment, continuation));
        }
    }
}
