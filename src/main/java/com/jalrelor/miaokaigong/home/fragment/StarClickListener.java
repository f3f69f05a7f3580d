/*
 * When a LinearLayout is tapped, runs MineStarClickCoroutineKt.openStarAfterLogin in
 * MineFragment's lifecycle scope. A time stored in the view's last_click_time tag blocks repeats
 * for one second.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.jalrelor.miaokaigong.R;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StarClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    // 构造函数，初始化 fragment
    public StarClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取视图的标签，用于防止快速点击
        Object tag = view.getTag(R.id.last_click_time);
        // A missing tag, or one that is not a Long, counts as no earlier tap, so the tap is
        // accepted.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // 判断是否在1秒内多次点击
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // This cast requires a LinearLayout; any other view type throws here after the tag
            // update.
            LinearLayout linearLayout = (LinearLayout) view;
            MineFragment mineFragment = this.fragment;
            // 启动协程处理点击事件
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MineStarClickCoroutineKt.openStarAfterLogin(mineFragment, continuation));
        }
    }
}
