/*
 * Handles taps on the name card call control. After a one-second debounce it reads the current
 * name card detail. It dials the card's phone when phonePaid is true, and otherwise launches a
 * coroutine in the name card view model's scope that runs buyNameCardPhone for the card id. It
 * then launches a second coroutine in the contact record view model's scope that records a
 * NAME_CARD contact for the same id. A null detail skips all of this.
 */
package com.jalrelor.miaokaigong.job;

import android.view.View;

import app.device.DeviceUtils;
import androidx.lifecycle.ViewModelKt;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.contactrecord.data.ContactRecordType;
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordRecordCoroutineKt;
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;
import com.jalrelor.miaokaigong.job.viewmodel.BuyNameCardPhoneContinuation;
import com.jalrelor.miaokaigong.job.viewmodel.NameCardDetailViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NameCardCallClickListener implements View.OnClickListener {

  public final NameCardDetailActivity activity;

  public NameCardCallClickListener(NameCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Object tagObject = v.getTag(R.id.last_click_time);
    Long lastClick = tagObject instanceof Long ? (Long) tagObject : null;
    long now = System.currentTimeMillis();
    // With 5000 stored, a tap at 6000 (1000 ≤ 1000) is ignored, while a tap at 6001 passes and
    // becomes the new stored time.
    if (lastClick != null && now - lastClick <= 1000L) {
      return;
    }
    v.setTag(R.id.last_click_time, now);
    NameCardDetailActivity activity = this.activity;
    NameCardDetail detail = activity.getNameCardViewModel().getNameCardDetail().getValue();
    if (detail != null) {
      boolean phoneUnlocked = detail.getPhonePaid();
      int id = detail.getId();
      if (phoneUnlocked) {
        DeviceUtils.INSTANCE.dial(activity, detail.getPhone());
      } else {
        NameCardDetailViewModel viewModel = activity.getNameCardViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new BuyNameCardPhoneContinuation(viewModel, id).buyNameCardPhone(continuation));
      }
      ContactRecordViewModel recordViewModel =
          activity.getContactRecordViewModel().getValue();
      ContactRecordType type = ContactRecordType.NAME_CARD;
      // The two launches run independently, so the record is not ordered after the purchase.
      BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
          (scope, continuation) -> ContactRecordRecordCoroutineKt.ContactRecordRecordCoroutine(recordViewModel, type, id, continuation));
    }
  }
}
