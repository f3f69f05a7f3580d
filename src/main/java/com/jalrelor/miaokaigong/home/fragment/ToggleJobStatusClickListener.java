/*
 * When a TextView tap passes the one-second debounce, switches the selected job between PUBLISHED
 * and CLOSED. The job id and the target state are passed to the publish view model's
 * changeJobState.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.publish.model.JobForOwner;

import app.job.JobStatus;

public final class ToggleJobStatusClickListener implements View.OnClickListener {
    public final HomeJobListFragment fragment;

    public ToggleJobStatusClickListener(HomeJobListFragment homeJobListFragment) {
        this.fragment = homeJobListFragment;
    }

    @Override
    public final void onClick(View view) {
        // 获取上次点击时间，防止快速点击
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // The accepted time is stored before the state check. A quick second tap therefore cannot
        // send a second change request within 1000 ms.
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000L) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            TextView textView = (TextView) view;
            int initialIndex = HomeJobListFragment.INITIAL_INDEX;
            HomeJobListFragment homeJobListFragment = this.fragment;
            // 获取当前选中的工作
            kotlin.Pair<Boolean, JobForOwner> pair = homeJobListFragment.getPublishViewModel().getSelectedJob().getValue();
            // A missing selection, or a pair whose second value is null, leaves the tap doing
            // nothing beyond the tag update.
            if (pair != null) {
                JobForOwner jobForOwner = pair.getSecond();
                if (jobForOwner != null) {
                    // 已发布则关闭，已关闭则重新发布
                    JobStatus jobStatus = jobForOwner.getState();
                    JobStatus jobStatus2 = JobStatus.PUBLISHED;
                    // States are compared by enum identity. A state that is neither PUBLISHED nor
                    // CLOSED falls through both branches and sends no request.
                    if (jobStatus == jobStatus2) {
                        homeJobListFragment.getPublishViewModel().changeJobState(jobForOwner.getId(), JobStatus.CLOSED);
                    } else if (jobStatus == JobStatus.CLOSED) {
                        // jobStatus2 still holds PUBLISHED at this point, so a CLOSED job is set
                        // back to PUBLISHED.
                        homeJobListFragment.getPublishViewModel().changeJobState(jobForOwner.getId(), jobStatus2);
                    }
                }
            }
        }
    }
}
