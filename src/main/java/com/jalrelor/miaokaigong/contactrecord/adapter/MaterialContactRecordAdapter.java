/*
 * Fills a RecyclerView list of material contact records, each a ContactRecord wrapping a
 * MaterialForStar. onCreateViewHolder inflates a row and attaches one click listener made from
 * this adapter and the holder. convert writes the cover image, name, description, price, contacted
 * time and invalid state into the holder it is given, so a reused holder carries nothing over in
 * those views. Unlike the job adapter, the cover uses 8dp corners, and the price text comes from a
 * span styler rather than a direct setText.
 */
package com.jalrelor.miaokaigong.contactrecord.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ImageView;

import android.util.TypedValue;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.util.span.SpanBuilderKt;
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord;
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.binding.RecordMaterialItemBinding;
import app.video.RecyclerAdapterBase;
import app.loadmore.LoadMoreModule;
import app.loadmore.LoadMoreHelper;
import app.device.DeviceUtils;
import app.device.DateFormats;

import kotlin.jvm.functions.Function1;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;
import coil.transform.RoundedCornersTransformation;

public final class MaterialContactRecordAdapter extends RecyclerAdapterBase<ContactRecord<MaterialForStar>> implements LoadMoreModule {

    /**
     * Public callback for tapped rows. As a field with no initializer, it is null until a caller
     * sets it.
     */
    public Function1<? super ContactRecord<MaterialForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        Context context = parent.getContext();
        RecordMaterialItemBinding binding = RecordMaterialItemBinding.inflate(LayoutInflater.from(context), parent);
        MaterialContactRecordHolder holder = new MaterialContactRecordHolder(binding);

        // The listener is made once per holder, from the adapter and the holder rather than a
        // record, because the holder is later rebound to other records.
        MaterialItemClickListener materialItemClickListener = new MaterialItemClickListener(this, holder);
        holder.binding.rootView.setOnClickListener(materialItemClickListener);
        return holder;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MaterialContactRecordHolder materialHolder = (MaterialContactRecordHolder) holder;
        ContactRecord material = (ContactRecord) item;

        RecordMaterialItemBinding binding = materialHolder.binding;

        ImageView ivCover = binding.ivCover;
        // record is read through a raw ContactRecord and cast to MaterialForStar on each access. A
        // row whose record is another type fails here with ClassCastException.
        String coverUrl = ((MaterialForStar) material.record).imageUrl;
        ImageLoader imageLoader = Coil.imageLoader(ivCover.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivCover.getContext());
        int it = coverUrl.length();
        // Falls back to the launcher icon when there is no cover URL.
        requestBuilder.data(it == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : coverUrl);
        requestBuilder.target(ivCover);
        requestBuilder.scale(Scale.FILL);
        float dp8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics());
        // All four corners are rounded with a radius of 8dp.
        requestBuilder.transformations(new RoundedCornersTransformation(dp8, dp8, dp8, dp8));
        imageLoader.enqueue(requestBuilder.build());
        // Name and description are trimmed of surrounding whitespace before display.
        binding.tvName.setText(StringsKt.trim((CharSequence) ((MaterialForStar) material.record).name).toString());
        binding.tvDesc.setText(StringsKt.trim((CharSequence) ((MaterialForStar) material.record).desc).toString());
        // buildSpan receives the price view and a PriceSpanStyler holding the whole record. The
        // price text and its styling therefore come from that styler, not from this method.
        SpanBuilderKt.buildSpan(binding.tvPrice, new PriceSpanStyler(material));

        // The formatted last-contact time goes to getString directly as its one format argument.
        // The other adapters get the same result by copying an args array.
        String contactedStr = DeviceUtils.getAppContext().getString(R.string.contact_record_contacted_time,
            DateFormats.getShortDateTimeFormat().format(material.lastTime));
        binding.viewDate.setText(contactedStr);
        // The trimmed invalid reason is written on every call. invalidGroup is visible (0) only
        // when the record is invalid and gone (8) otherwise, so a valid row never shows the group.
        String invalidReason = StringsKt.trim((CharSequence) ((MaterialForStar) material.record).invalidReason).toString();
        binding.tvInvalidReason.setText(invalidReason);
        binding.invalidGroup.setVisibility(((MaterialForStar) material.record).invalid ? 0 : 8);
    }

    public MaterialContactRecordAdapter() {
        super(0);
    }

    @Override
    public final LoadMoreHelper createLoadMoreHelper(RecyclerAdapterBase adapter) {
        return new LoadMoreHelper(adapter);
    }
}
