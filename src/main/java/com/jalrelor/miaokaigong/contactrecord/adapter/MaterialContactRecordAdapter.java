package com.jalrelor.miaokaigong.contactrecord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.compose.ui.node.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord;
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar;

import kotlin.text.q_2;

import lang.Unit;

import app.binding.RecordMaterialItemBinding;
import app.video.RecyclerAdapterBase;
import app.loadmore.LoadMoreModule;
import app.loadmore.LoadMoreHelper;
import app.device.DeviceUtils;
import app.device.DateFormats;

import functions.Function1;

import transform.RoundedCorners;

/**
 * Binds material contact records. Items must be ContactRecord objects with MaterialForStar data,
 * or the casts fail.
 */
public final class MaterialContactRecordAdapter extends RecyclerAdapterBase implements LoadMoreModule {

    public Function1<? super ContactRecord<MaterialForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        Context context = parent.getContext();
        RecordMaterialItemBinding binding = RecordMaterialItemBinding.bind(LayoutInflater.from(context), parent);
        MaterialContactRecordHolder holder = new MaterialContactRecordHolder(binding);

        MaterialItemClickListener materialItemClickListener = new MaterialItemClickListener(this, holder);
        holder.binding.root.setOnClickListener(materialItemClickListener);
        return holder;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MaterialContactRecordHolder materialHolder = (MaterialContactRecordHolder) holder;
        ContactRecord material = (ContactRecord) item;

        RecordMaterialItemBinding binding = materialHolder.binding;

        ImageView ivCover = binding.ivCover;
        String coverUrl = ((MaterialForStar) material.data).imageUrl;
        coil.g_2 imageLoader = coil.a_2.V(ivCover.getContext());
        coil.request.g_2.a_2 requestBuilder = new coil.request.g_2.a_2(ivCover.getContext());
        // imageUrl must not be null. An empty URL loads the launcher icon instead.
        int it = coverUrl.length();
        // Falls back to the launcher icon when there is no cover URL.
        requestBuilder.a_7 = it == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : coverUrl;
        requestBuilder.d(ivCover);
        requestBuilder.a_31 = coil.size.g_2.FILL;
        float dp8 = x_2.l(1, 8);
        // All four corners are rounded with the radius from x_2.l(1, 8).
        requestBuilder.e(new RoundedCorners(dp8, dp8, dp8, dp8));
        imageLoader.a(requestBuilder.a());
        binding.tvName.setText(q_2.m1(((MaterialForStar) material.data).name).toString());
        binding.tvDesc.setText(q_2.m1(((MaterialForStar) material.data).desc).toString());
        // The price text is styled by PriceSpanStyler, which receives the whole record rather than
        // just the price.
        coil.a_2.l0(binding.tvPrice, new PriceSpanStyler(material));

        // getString takes the formatted last contact time as its only format argument.
        String contactedStr = DeviceUtils.getAppContext().getString(R.string.contact_record_contacted_time,
            DateFormats.getShortDateTimeFormat().format(material.lastTime));
        binding.viewDate.setText(contactedStr);
        String invalidReason = q_2.m1(((MaterialForStar) material.data).invalidReason).toString();
        binding.tvInvalidReason.setText(invalidReason);
        // The invalid group is VISIBLE only for invalid materials and GONE otherwise.
        binding.invalidGroup.setVisibility(((MaterialForStar) material.data).invalid ? 0 : 8);
    }

    public MaterialContactRecordAdapter() {
        super(0);
    }

    @Override
    public final LoadMoreHelper createLoadMoreHelper(RecyclerAdapterBase adapter) {
        return new LoadMoreHelper(adapter);
    }
}
