/*
 * Handles taps on the job detail call control. After a one-second debounce it reads the current
 * job detail from the job view model. It dials the contact phone when phonePaid is true, and
 * otherwise calls buyJobPhone with the job id. In both cases it then launches a coroutine in the
 * contact record view model's scope that records a JOB contact for that id. A null job detail
 * makes the tap do nothing.
 */
package com.jalrelor.miaokaigong.job;

import android.view.View;

import app.device.DeviceUtils;
import androidx.lifecycle.ViewModelKt;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.contactrecord.data.ContactRecordType;
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordRecordCoroutineKt;
import com.jalrelor.miaokaigong.contactrecord.viewmodel.ContactRecordViewModel;
import com.jalrelor.miaokaigong.job.model.JobDetail;
import com.jalrelor.miaokaigong.job.viewmodel.BuyJobPhoneCoroutineKt;
import com.jalrelor.miaokaigong.job.viewmodel.JobDetailViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
    // The tag keeps the time of the last accepted click. With 5000 stored, a click at 5800 (800 ≤
    // 1000) is dropped and leaves the tag unchanged, while a click at 6001 goes through.
    if (lastClick != null && now - lastClick <= 1000L) {
      return;
    }
    v.setTag(R.id.last_click_time, now);
    JobDetailActivity activity = this.activity;
    JobDetail detail = activity.getJobViewModel().getJobDetail().getValue();
    if (detail != null) {
      boolean phoneUnlocked = detail.getPhonePaid();
      int id = detail.getId();
      if (phoneUnlocked) {
        DeviceUtils.INSTANCE.dial(activity, detail.getContactPhone());
      } else {
        JobDetailViewModel viewModel = activity.getJobViewModel();
        BuyJobPhoneCoroutineKt.buyJobPhone(viewModel, id);
      }
      ContactRecordViewModel recordViewModel =
          activity.getContactRecordViewModel().getValue();
      ContactRecordType type = ContactRecordType.JOB;
      BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
          (scope, continuation) -> ContactRecordRecordCoroutineKt.ContactRecordRecordCoroutine(recordViewModel, type, id, continuation));
    }
  }
}
