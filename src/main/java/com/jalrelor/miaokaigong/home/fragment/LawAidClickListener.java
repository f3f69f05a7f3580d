/*
 * For a tapped LinearLayout, runs MineLawAidClickCoroutineKt.openLawAidAfterLogin in
 * MineFragment's lifecycle scope. Repeat taps within a second of the last accepted one are
 * ignored.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.jalrelor.miaokaigong.R;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LawAidClickListener implements View.OnClickListener {
    // 保存 MineFragment 的引用
    public final MineFragment fragment;

    // 构造函数，初始化 fragment 引用
    public LawAidClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取上次点击时间，防止重复点击
        Object tag = view.getTag(R.id.last_click_time);
        // A tag that is absent or not a Long makes the tap count as the first one, so it passes.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // 如果上次点击时间不存在或超过1秒，才执行点击逻辑
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            // 更新视图的点击时间标签
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // This cast requires a LinearLayout; on any other view type it throws after the
            // timestamp has been stored.
            LinearLayout linearLayout = (LinearLayout) view;
            MineFragment mineFragment = this.fragment;
            // 启动协程处理法律援助点击
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MineLawAidClickCoroutineKt.openLawAidAfterLogin(mineFragment, continuation));
        }
    }
}
