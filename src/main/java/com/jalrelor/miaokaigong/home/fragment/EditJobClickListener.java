/*
 * When a TextView tap passes the one-second debounce, opens PublishJobActivity for the job
 * currently selected in HomeJobListFragment's publish view model. The intent carries that job's id
 * and source.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.job.PublishJobActivity;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;

public final class EditJobClickListener implements View.OnClickListener {
    public final HomeJobListFragment fragment;

    public EditJobClickListener(HomeJobListFragment homeJobListFragment) {
        this.fragment = homeJobListFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取上次点击时间，防止快速点击
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // The window is 1000L ms: after an accepted tap at 2000, a tap at 2900 is ignored and one
        // at 3001 opens the editor.
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000L) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            TextView textView = (TextView) view;
            int initialIndex = HomeJobListFragment.INITIAL_INDEX;
            HomeJobListFragment homeJobListFragment = this.fragment;
            // 获取当前选中的工作
            kotlin.Pair<Boolean, JobForOwner> pair = homeJobListFragment.getPublishViewModel().getSelectedJob().getValue();
            // Nothing opens when no selection has been posted or the pair holds no job. The tap
            // still uses up the debounce window, because the tag was already written.
            if (pair != null) {
                JobForOwner jobForOwner = pair.getSecond();
                if (jobForOwner != null) {
                    // 启动编辑工作活动
                    homeJobListFragment.startActivity(PublishJobActivity.Launcher.createIntent(homeJobListFragment.requireActivity(), jobForOwner.getId(), jobForOwner.getSource()), null);
                }
            }
        }
    }
}
