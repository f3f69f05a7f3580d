/*
 * For a TextView tap that passes the one-second debounce, launches a coroutine in MineFragment's
 * lifecycle scope. The coroutine creates a new OpenChargeCoroutine for the fragment and calls its
 * run method.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OpenChargeClickListener implements View.OnClickListener {
    // 保存 MineFragment 的引用
    public final MineFragment fragment;

    // 构造函数，初始化 fragment
    public OpenChargeClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取视图的标签，用于判断点击时间
        Object tag = view.getTag(R.id.last_click_time);
        // A tag that is not a Long is treated as no earlier tap, so the tap is accepted.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // 防止快速点击
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // The cast requires a TextView; any other view type throws here after the tag update.
            TextView textView = (TextView) view;
            // A new OpenChargeCoroutine is built inside each launch, so no state carries over
            // between accepted taps.
            MineFragment fragment = this.fragment;
            // 启动开通收费的协程
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenChargeCoroutine(fragment).run(continuation));
        }
    }
}
