/*
 * Debounced tap handler for a LinearLayout in MineFragment. An accepted tap runs
 * ContactRecordLaunchCoroutineKt.contactRecordLaunch in a coroutine tied to the fragment's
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

public final class ContactRecordClickListener implements View.OnClickListener {
    // 保存 MineFragment 的引用
    public final MineFragment fragment;

    // 构造函数，初始化 fragment
    public ContactRecordClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取视图的标签，用于判断点击时间
        Object tag = view.getTag(R.id.last_click_time);
        // If the tag holds something other than a Long, it is treated like an absent tag, and the
        // tap is accepted.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // 防止快速点击
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            // The timestamp is written before the coroutine is launched. A second tap within 1000
            // ms is therefore dropped even if the first launch has not started running yet.
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // The listener must be attached to a LinearLayout; otherwise this cast throws.
            LinearLayout linearLayout = (LinearLayout) view;
            MineFragment mineFragment = this.fragment;
            // 启动联系记录的协程
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ContactRecordLaunchCoroutineKt.contactRecordLaunch(mineFragment, continuation));
        }
    }
}
