package com.jalrelor.miaokaigong.viewrecord.adapter;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.compose.ui.node.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar;
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord;

import app.location.ArrayUtils;

import app.binding.RecordJobItemBinding;

import drawable.RoundGradientDrawable;

import app.device.DateFormats;
import app.device.DeviceUtils;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import kotlin.Unit;
import kotlin.collections.p_2;
import kotlin.jvm.functions.Function1;

public final class JobViewRecordAdapter extends q3.b_2 implements u3.d_2 {

    public Function1<? super ViewRecord<JobForWorkerForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder D(RecyclerView recyclerView) {
        RecordJobItemBinding inflateInto = RecordJobItemBinding.inflateInto(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        JobViewRecordHolder jobViewRecordHolder = new JobViewRecordHolder(inflateInto);
        // Each holder gets its own background drawable, so no instance is shared between rows.
        RoundGradientDrawable create = new RoundGradientDrawable();
        create.setup();
        create.setCornerRadius(x_2.l(1, 8));
        inflateInto.tvLabel.setBackground(create);
        // Attached once per holder, not per bind; it gets the holder rather than an item because
        // the holder is later rebound to other items.
        JobItemClickListener jobItemClickListener = new JobItemClickListener(this, jobViewRecordHolder);
        inflateInto.rootView.setOnClickListener(jobItemClickListener);
        return jobViewRecordHolder;
    }

    @Override
    public final void x(BaseViewHolder baseViewHolder, Object item) {
        JobViewRecordHolder jobViewRecordHolder = (JobViewRecordHolder) baseViewHolder;
        ViewRecord viewRecord = (ViewRecord) item;
        RecordJobItemBinding recordJobItemBinding = jobViewRecordHolder.binding;
        JobForWorkerForStar job = (JobForWorkerForStar) viewRecord.item;
        // Normal sources get the plain publish label, all others the advertised one.
        recordJobItemBinding.tvLabel.setText(DeviceUtils.getAppContext().getString(job.source.isNormal() ? R.string.publish_job_label : R.string.publish_job_adv_label));
        // Activated state tracks validity, so an invalid job's label draws in its inactive style.
        recordJobItemBinding.tvLabel.setActivated(!job.invalid);
        recordJobItemBinding.jobTitle.setText(job.desc);
        recordJobItemBinding.jobWorkType.setText(job.subWorkType);
        String avatarUrl = job.avatarUrl;
        // Without an avatar the launcher icon is shown instead
        Object imageData = avatarUrl.length() == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : avatarUrl;
        // Every field below is set on each bind, since a recycled row still shows the previous
        // item's values.
        ImageView imageView = recordJobItemBinding.jobIcon;
        ImageLoader imageLoader = coil.a_2.V(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data = imageData;
        builder.target(imageView);
        builder.scale = Scale.FILL;
        float radius = x_2.l(1, 6);
        // Same rounding on all four corners of the icon.
        builder.transformations(new i3.c_2(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        // 0 is View.VISIBLE and 8 is View.GONE; the certified badge takes no space when absent.
        recordJobItemBinding.tvCertOk.setVisibility(job.certLevel.isOk() ? 0 : 8);
        recordJobItemBinding.jobPerson.setText(kotlin.text.q_2.m1(job.contactor).toString());
        recordJobItemBinding.jobLocation.setText(p_2.U0(ArrayUtils.asList(new String[]{job.proName, job.cityName, job.areaName}), "", null, null, null, 62));
        // Publish time uses the date-only format, while the viewed time below uses the short
        // date-time format.
        recordJobItemBinding.jobDate.setText(DateFormats.getDateFormat().format(job.firstPubTime));
        String string = DeviceUtils.getAppContext().getString(R.string.view_record_viewed_time, DateFormats.getShortDateTimeFormat().format(viewRecord.lastViewTime));
        recordJobItemBinding.viewDate.setText(string);
        recordJobItemBinding.tvInvalidReason.setText(kotlin.text.q_2.m1(job.invalidReason).toString());
        // The reason text is always set, but its group shows only for invalid jobs.
        recordJobItemBinding.invalidGroup.setVisibility(job.invalid ? 0 : 8);
    }

    /**
     * D inflates each row itself through its binding.
     */
    public JobViewRecordAdapter() {
        super(0);
    }

    @Override
    public final u3.b_2 d(q3.b_2 adapter) {
        return new u3.b_2(adapter);
    }
}
