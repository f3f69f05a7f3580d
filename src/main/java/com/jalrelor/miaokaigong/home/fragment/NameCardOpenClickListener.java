/*
 * When an image view tapped after the one-second debounce, starts NameCardActivity from
 * MineFragment's activity. The intent is marked with RecordTarget.PERSONAL.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.namecard.NameCardActivity;

import navigation.RecordTarget;

public final class NameCardOpenClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    // 构造函数，初始化 fragment
    public NameCardOpenClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取视图的标签
        Object tag = view.getTag(R.id.last_click_time);
        // A missing tag, or one that is not a Long, counts as no earlier tap, so the tap is
        // accepted.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // 防止快速点击
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            // The listener must be set on an ImageView, or this cast throws.
            ImageView imageView = (ImageView) view;
            int defaultFlag = NameCardActivity.DEFAULT_FLAG;
            MineFragment mineFragment = this.fragment;
            // 启动名片活动
            Intent intent = new Intent(mineFragment.requireActivity(), (Class<?>) NameCardActivity.class);
            RecordTarget recordTarget = RecordTarget.PERSONAL;
            // The target is stored as its name() string, "PERSONAL", under the key extra_goto
            // rather than as a serialized enum.
            intent.putExtra("extra_goto", recordTarget.name());
            // The activity is started from the fragment with a null options bundle.
            mineFragment.startActivity(intent, null);
        }
    }
}
