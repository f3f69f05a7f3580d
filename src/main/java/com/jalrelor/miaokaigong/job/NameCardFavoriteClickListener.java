/*
 * Toggles the star on the shown name card after a one-second click debounce: it calls unStar when
 * the detail is starred and star otherwise, using StarType.NAME_CARD and the card id.
 */
package com.jalrelor.miaokaigong.job;

import android.view.View;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;
import com.jalrelor.miaokaigong.star.data.StarType;

public final class NameCardFavoriteClickListener implements View.OnClickListener {

  public final NameCardDetailActivity activity;

  public NameCardFavoriteClickListener(NameCardDetailActivity activity) {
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
    // Stored before the detail check, so a tap made while the detail is null still starts a new
    // one-second window.
    v.setTag(R.id.last_click_time, now);
    NameCardDetailActivity activity = this.activity;
    NameCardDetail detail = activity.getNameCardViewModel().getNameCardDetail().getValue();
    if (detail != null) {
      boolean starred = detail.getStar();
      int id = detail.getId();
      if (starred) {
        activity.getStarViewModel().unStar(StarType.NAME_CARD, id);
      } else {
        activity.getStarViewModel().star(StarType.NAME_CARD, id);
      }
    }
  }
}
