package com.jalrelor.miaokaigong.job;

import android.view.View;

import app.device.DeviceUtils;
import app.lifecycle.ViewBindings;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.contactrecord.data.ContactRecordType;
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordRecordCoroutine;
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;
import com.jalrelor.miaokaigong.job.viewmodel.BuyNameCardPhoneContinuation;
import com.jalrelor.miaokaigong.job.viewmodel.NameCardViewModel;

/**
 * Call button on a name card. It dials when the phone is unlocked and otherwise starts the
 * purchase. A contact record is logged in both cases.
 */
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
    // Ignores taps within 1000 ms of the last accepted tap on this view. Only accepted taps update
    // the tag, so taps at 0, 800 and 1001 ms give two calls.
    if (lastClick != null && now - lastClick <= 1000L) {
      return;
    }
    v.setTag(R.id.last_click_time, now);
    int stable = NameCardDetailActivity.STABLE;
    NameCardDetailActivity activity = this.activity;
    NameCardDetail detail = activity.getViewModel().detail.getValue();
    // Nothing happens until the detail has loaded.
    if (detail != null) {
      boolean phoneUnlocked = detail.phoneUnlocked;
      int id = detail.id;
      if (phoneUnlocked) {
        DeviceUtils.callPhone(activity, detail.phone);
      } else {
        NameCardViewModel viewModel = activity.getViewModel();
        coil.a_2.Y(ViewBindings.scopeOf(viewModel), kotlinx.coroutines.s0_2.a_6, null,
            new BuyNameCardPhoneContinuation(viewModel, id, null), 2);
      }
      // The contact is recorded even when only the purchase was started.
      ContactRecordViewModel recordViewModel =
          (ContactRecordViewModel) activity.contactRecordViewModel.getValue();
      ContactRecordType type = ContactRecordType.NAME_CARD;
      coil.a_2.Y(ViewBindings.scopeOf(recordViewModel), kotlinx.coroutines.s0_2.a_6, null,
          new ContactRecordRecordCoroutine(recordViewModel, type, id, null), 2);
    }
  }
}
