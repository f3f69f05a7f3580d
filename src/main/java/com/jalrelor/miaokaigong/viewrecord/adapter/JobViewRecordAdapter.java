/*
 * Binds job view records into a RecyclerView list that can load more pages. onCreateDefViewHolder
 * inflates a RecordJobItemBinding, gives the label a rounded background and sets a click listener
 * on the row; convert then fills every field from the record's JobForWorkerForStar and its
 * lastViewTime, loading the avatar through Coil. Invalid jobs get a non-activated label and a
 * visible reason group.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.content.res.Resources;
import android.view.ViewGroup;

import android.util.TypedValue;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar;
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord;

import app.binding.RecordJobItemBinding;

import app.drawable.ShapeDrawable;

import app.device.DateFormats;
import app.device.DeviceUtils;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class JobViewRecordAdapter extends BaseQuickAdapter<ViewRecord<JobForWorkerForStar>, BaseViewHolder> implements LoadMoreModule {

    /**
     * Public item click handler, set from outside; the row listener is built with this adapter and
     * the row's holder.
     */
    public Function1<? super ViewRecord<JobForWorkerForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The parent must be a RecyclerView, otherwise this cast throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) parent;
        RecordJobItemBinding inflateInto = RecordJobItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        JobViewRecordHolder jobViewRecordHolder = new JobViewRecordHolder(inflateInto);
        ShapeDrawable create = new ShapeDrawable();
        create.applyDefaults();
        // 8 dp is converted with the system display metrics, e.g. 16 px at density 2.0.
        create.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics()));
        inflateInto.tvLabel.setBackground(create);
        JobItemClickListener jobItemClickListener = new JobItemClickListener(this, jobViewRecordHolder);
        inflateInto.rootView.setOnClickListener(jobItemClickListener);
        return jobViewRecordHolder;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ViewRecord<JobForWorkerForStar> item) {
        JobViewRecordHolder jobViewRecordHolder = (JobViewRecordHolder) baseViewHolder;
        ViewRecord viewRecord = (ViewRecord) item;
        RecordJobItemBinding recordJobItemBinding = jobViewRecordHolder.binding;
        JobForWorkerForStar job = (JobForWorkerForStar) viewRecord.record;
        // Jobs whose source is normal get R.string.publish_job_label, all others
        // R.string.publish_job_adv_label.
        recordJobItemBinding.tvLabel.setText(DeviceUtils.getAppContext().getString(job.source.isNormal() ? R.string.publish_job_label : R.string.publish_job_adv_label));
        // Activated is true only for valid jobs.
        recordJobItemBinding.tvLabel.setActivated(!job.invalid);
        recordJobItemBinding.jobTitle.setText(job.desc);
        recordJobItemBinding.jobWorkType.setText(job.subWorkType);
        String avatarUrl = job.avatarUrl;
        // Without an avatar the launcher icon is shown instead
        Object imageData = avatarUrl.length() == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : avatarUrl;
        ImageView imageView = recordJobItemBinding.jobIcon;
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(imageData);
        builder.target(imageView);
        builder.scale(Scale.FILL);
        // Avatar corners use 6 dp, smaller than the label's 8 dp; FILL scale makes the image cover
        // the view's size.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, Resources.getSystem().getDisplayMetrics());
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        // 0 is View.VISIBLE and 8 is View.GONE, so the certification badge takes no space unless
        // certLevel is ok.
        recordJobItemBinding.tvCertOk.setVisibility(job.certLevel.isOk() ? 0 : 8);
        recordJobItemBinding.jobPerson.setText(kotlin.text.StringsKt.trim((CharSequence) job.contactor).toString());
        // The non-null values among proName, cityName and areaName are joined with no separator
        // and no limit, e.g. "A", null, "C" gives "AC".
        recordJobItemBinding.jobLocation.setText(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{job.proName, job.cityName, job.areaName}), "", "", "", -1, "...", null));
        recordJobItemBinding.jobDate.setText(DateFormats.getDateFormat().format(job.firstPubTime));
        // The viewed line formats lastViewTime with the short date-time format, while jobDate
        // above formats firstPubTime with getDateFormat.
        String string = DeviceUtils.getAppContext().getString(R.string.view_record_viewed_time, DateFormats.getShortDateTimeFormat().format(viewRecord.lastViewTime));
        recordJobItemBinding.viewDate.setText(string);
        // The reason text is set on every bind, even for valid jobs, so a recycled row never keeps
        // an old value; the group is hidden unless the job is invalid.
        recordJobItemBinding.tvInvalidReason.setText(kotlin.text.StringsKt.trim((CharSequence) job.invalidReason).toString());
        recordJobItemBinding.invalidGroup.setVisibility(job.invalid ? 0 : 8);
    }

    public JobViewRecordAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder inflates the binding itself.
        super(0);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
