/*
 * When a ConstraintLayout in MineFragment is tapped, runs
 * MineCertClickCoroutineKt.openEntCertAfterLogin in the fragment's lifecycle scope. Taps within a
 * second of the last accepted one are skipped.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CertClickListener implements View.OnClickListener {
    // 保存 MineFragment 的引用
    public final MineFragment fragment;

    // 构造函数，接收 MineFragment 实例
    public CertClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取视图的标签，用于防止快速点击
        Object tag = view.getTag(R.id.last_click_time);
        // A missing tag or one that is not a Long counts as no earlier tap, so a view with no
        // stored time lets its first tap through.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // 如果上次点击时间不存在或超过1秒，才执行点击逻辑
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            // 更新视图的最后点击时间
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // The listener must be set on a ConstraintLayout. On any other view this cast throws
            // after the timestamp tag has already been written.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            MineFragment mineFragment = this.fragment;
            // 启动证书点击协程
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MineCertClickCoroutineKt.openEntCertAfterLogin(mineFragment, continuation));
        }
    }
}
