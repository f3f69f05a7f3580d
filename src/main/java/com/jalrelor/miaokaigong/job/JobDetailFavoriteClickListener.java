/*
 * Toggles the star on the shown job after the same one-second debounce: it calls unStar when the
 * detail is starred and star otherwise, using StarType.JOB and the job id.
 */
package com.jalrelor.miaokaigong.job;

import android.view.View;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.job.model.JobDetail;
import com.jalrelor.miaokaigong.star.data.StarType;

public final class JobDetailFavoriteClickListener implements View.OnClickListener {

  public final JobDetailActivity activity;

  public JobDetailFavoriteClickListener(JobDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Object tagObject = v.getTag(R.id.last_click_time);
    Long lastClick = tagObject instanceof Long ? (Long) tagObject : null;
    long now = System.currentTimeMillis();
    if (lastClick != null && now - lastClick <= 1000L) {
      return;
    }
    v.setTag(R.id.last_click_time, now);
    JobDetailActivity activity = this.activity;
    JobDetail detail = activity.getJobViewModel().getJobDetail().getValue();
    // The tap time is stored before this check, so a tap made while the detail is null still
    // blocks further taps for a second.
    if (detail != null) {
      boolean starred = detail.getStar();
      int id = detail.getId();
      if (starred) {
        activity.getStarViewModel().unStar(StarType.JOB, id);
      } else {
        activity.getStarViewModel().star(StarType.JOB, id);
      }
    }
  }
}
