/*
 * Fills a RecyclerView list of job contact records, each a ContactRecord whose record is a
 * JobForWorkerForStar. onCreateViewHolder inflates a row, gives its label a rounded background and
 * attaches one click listener built from this adapter and the new holder. convert takes a holder
 * and an item and writes that item's data into the holder's views. It sets the text, visibility
 * and activated state of each view it touches whatever the record, so a reused holder keeps none
 * of its previous record's data in those views. createLoadMoreHelper supplies the LoadMoreHelper
 * that the LoadMoreModule interface asks for.
 */
package com.jalrelor.miaokaigong.contactrecord.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.util.TypedValue;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord;
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar;

import java.util.Arrays;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Unit;

import app.binding.RecordJobItemBinding;
import app.video.RecyclerAdapterBase;
import app.loadmore.LoadMoreModule;
import app.loadmore.LoadMoreHelper;
import app.device.DeviceUtils;
import app.device.DateFormats;
import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import app.drawable.ShapeDrawable;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;
import coil.transform.RoundedCornersTransformation;

public final class JobContactRecordAdapter extends RecyclerAdapterBase<ContactRecord<JobForWorkerForStar>> implements LoadMoreModule {

    /**
     * Callback for a tapped row. It is a public field with no initializer, so it stays null until
     * a caller assigns it.
     */
    public Function1<? super ContactRecord<JobForWorkerForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        RecordJobItemBinding viewBinding = RecordJobItemBinding.inflate(inflater, parent);
        final JobContactRecordHolder holder = new JobContactRecordHolder(viewBinding);

        // The label background is created once per holder, not on each bind, so recycled rows keep
        // it. Its corner radius is 8dp.
        ShapeDrawable bg = new ShapeDrawable();
        bg.applyDefaults();
        bg.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics()));
        View tvLabel = holder.binding.tvLabel;
        tvLabel.setBackground(bg);

        // The listener is made once per holder rather than in convert. It gets the holder, not a
        // record, because the holder is later rebound to other records.
        JobItemClickListener jobItemClickListener = new JobItemClickListener(this, holder);
        View root = holder.binding.rootView;

        root.setOnClickListener(jobItemClickListener);
        return holder;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        JobContactRecordHolder jobHolder = (JobContactRecordHolder) holder;
        ContactRecord job = (ContactRecord) item;

        RecordJobItemBinding binding = jobHolder.binding;

        TextView tvLabel = binding.tvLabel;
        Context appContext = DeviceUtils.getAppContext();
        // The label text depends on the job's source: a normal source gets publish_job_label, and
        // any other source gets publish_job_adv_label.
        int labelRes = ((JobForWorkerForStar) job.record).source.isNormal()
                ? R.string.publish_job_label
                : R.string.publish_job_adv_label;
        String label = appContext.getString(labelRes);
        tvLabel.setText(label);
        JobForWorkerForStar data = (JobForWorkerForStar) job.record;
        tvLabel.setActivated(!data.invalid);
        binding.jobTitle.setText(data.desc);
        binding.jobWorkType.setText(data.subWorkType);
        String itemAvatarUrl = data.avatarUrl;
        // Falls back to the launcher icon when there is no avatar URL.
        Object imageUrl = itemAvatarUrl.length() == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : itemAvatarUrl;
        ImageView jobIcon = binding.jobIcon;
        ImageLoader imageLoader = Coil.imageLoader(jobIcon.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(jobIcon.getContext());
        requestBuilder.data(imageUrl);
        requestBuilder.target(jobIcon);
        // FILL scales the image to cover the view. The 6dp rounded-corner transformation applies
        // to whatever image loads, so the fallback launcher icon is rounded too.
        requestBuilder.scale(Scale.FILL);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, Resources.getSystem().getDisplayMetrics());
        requestBuilder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(requestBuilder.build());
        // 0 and 8 are View.VISIBLE and View.GONE, so the certificate badge takes no space unless
        // certLevel.isOk() is true.
        binding.tvCertOk.setVisibility(data.certLevel.isOk() ? 0 : 8);
        // Surrounding whitespace is trimmed from the contact name before display.
        String contactor = StringsKt.trim((CharSequence) data.contactor).toString();
        binding.jobPerson.setText(contactor);
        // Province, city and area names are joined after nulls are dropped, with no separator,
        // prefix or suffix. A limit of -1 means no truncation, so "..." is never added. Example:
        // "A", null, "C" gives "AC", and three nulls give an empty string.
        String location = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{data.proName, data.cityName, data.areaName}),
                "", "", "", -1, "...", null);
        binding.jobLocation.setText(location);
        Date firstPubTime = data.firstPubTime;
        // The publish date uses the shared date format, and the contacted time uses the short
        // date-time format. Both formats are read from DateFormats at bind time.
        String pubDate = DateFormats.getDateFormat().format(firstPubTime);
        binding.jobDate.setText(pubDate);
        // Arrays.copyOf(args, 1) passes exactly one format argument to
        // contact_record_contacted_time. A format string asking for more than one argument would
        // throw when the row is bound.
        Object[] args = {DateFormats.getShortDateTimeFormat().format(job.lastTime)};
        String contactedTime = DeviceUtils.getAppContext().getString(R.string.contact_record_contacted_time,
                Arrays.copyOf(args, 1));
        binding.viewDate.setText(contactedTime);
        // The trimmed invalid reason is written for valid jobs too. It is only seen because
        // invalidGroup becomes visible (0) when data.invalid is true, and gone (8) otherwise.
        String invalidReason = StringsKt.trim((CharSequence) data.invalidReason).toString();
        binding.tvInvalidReason.setText(invalidReason);
        int invalidVisibility = !data.invalid ? 8 : 0;
        binding.invalidGroup.setVisibility(invalidVisibility);
    }

    public JobContactRecordAdapter() {
        super(0);
    }

    @Override
    public final LoadMoreHelper createLoadMoreHelper(RecyclerAdapterBase adapter) {
        return new LoadMoreHelper(adapter);
    }
}
