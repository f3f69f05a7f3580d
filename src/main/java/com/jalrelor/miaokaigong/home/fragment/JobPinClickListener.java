/*
 * When a TextView tap clears the one-second debounce, starts PinActivity for the job selected in
 * HomeJobListFragment. The result is delivered back through an ActivityResultHandler bound to the
 * same fragment.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.pin.PinActivity;
import com.jalrelor.miaokaigong.pin.PinType;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;

import app.base.ActivityLauncher;

public final class JobPinClickListener implements View.OnClickListener {
    public final HomeJobListFragment fragment;

    public JobPinClickListener(HomeJobListFragment homeJobListFragment) {
        this.fragment = homeJobListFragment;
    }

    @Override
    public final void onClick(View view) {
        // 防止快速点击
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // The accepted time is saved on the view before any checks. A tap that finds no eligible
        // job still blocks further taps for 1000 ms.
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000L) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            TextView textView = (TextView) view;
            int initialIndex = HomeJobListFragment.INITIAL_INDEX;
            HomeJobListFragment homeJobListFragment = this.fragment;
            // 获取当前选择的工作
            kotlin.Pair<Boolean, JobForOwner> pair = homeJobListFragment.getPublishViewModel().getSelectedJob().getValue();
            if (pair != null) {
                JobForOwner jobForOwner = pair.getSecond();
                // Pinning is attempted only when a job is selected and its getTop() is false. An
                // already topped job or a missing selection makes the tap do nothing.
                if (jobForOwner != null && !jobForOwner.getTop()) {
                    int noId = PinActivity.NO_ID;
                    // The intent is built from the fragment's activity, the job id and
                    // PinType.JOB. ActivityLauncherHolder.launch then starts it from the fragment
                    // rather than from the activity.
                    Intent intent = PinActivity.IntentFactory.INSTANCE.createIntent(homeJobListFragment.requireActivity(), jobForOwner.getId(), PinType.JOB);
                    // 启动 Pin 活动并处理结果
                    ActivityLauncher.ActivityLauncherHolder.launch(homeJobListFragment, intent, new ActivityResultHandler(homeJobListFragment));
                }
            }
        }
    }
}
