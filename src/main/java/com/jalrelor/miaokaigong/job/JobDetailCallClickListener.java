package com.jalrelor.miaokaigong.job;

import android.view.View;

import app.device.DeviceUtils;
import app.lifecycle.ViewBindings;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.contactrecord.data.ContactRecordType;
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordRecordCoroutine;
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel;
import com.jalrelor.miaokaigong.job.model.JobDetail;
import com.jalrelor.miaokaigong.job.viewmodel.BuyJobPhoneCoroutine;
import com.jalrelor.miaokaigong.job.viewmodel.JobDetailViewModel;

/**
 * Call button on a job detail. An unlocked phone is dialled, a locked one starts the purchase, and
 * a JOB contact record is logged either way.
 */
public final class JobDetailCallClickListener implements View.OnClickListener {

  public final JobDetailActivity activity;

  public JobDetailCallClickListener(JobDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Object tagObject = v.getTag(R.id.last_click_time);
    Long lastClick = tagObject instanceof Long ? (Long) tagObject : null;
    long now = System.currentTimeMillis();
    // Taps within 1000 ms of the last accepted tap are dropped. Rejected taps do not extend the
    // window.
    if (lastClick != null && now - lastClick <= 1000L) {
      return;
    }
    v.setTag(R.id.last_click_time, now);
    int stable = JobDetailActivity.STABLE;
    JobDetailActivity activity = this.activity;
    JobDetail detail = activity.getViewModel().detail.getValue();
    if (detail != null) {
      boolean phoneUnlocked = detail.phoneUnlocked;
      int id = detail.id;
      if (phoneUnlocked) {
        DeviceUtils.callPhone(activity, detail.phone);
      } else {
        JobDetailViewModel viewModel = activity.getViewModel();
        coil.a_2.Y(ViewBindings.scopeOf(viewModel), kotlinx.coroutines.s0_2.a_6, null,
            new BuyJobPhoneCoroutine(viewModel, id, null), 2);
      }
      ContactRecordViewModel recordViewModel =
          (ContactRecordViewModel) activity.contactRecordViewModel.getValue();
      // This runs on both branches, so starting a purchase also counts as a contact.
      ContactRecordType type = ContactRecordType.JOB;
      coil.a_2.Y(ViewBindings.scopeOf(recordViewModel), kotlinx.coroutines.s0_2.a_6, null,
          new ContactRecordRecordCoroutine(recordViewModel, type, id, null), 2);
    }
  }
}
