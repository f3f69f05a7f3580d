package com.jalrelor.miaokaigong.viewrecord.adapter;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.compose.ui.node.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar;
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord;

import app.binding.RecordMaterialItemBinding;

import app.device.DateFormats;
import app.device.DeviceUtils;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaterialViewRecordAdapter extends q3.b_2 implements u3.d_2 {

    public Function1<? super ViewRecord<MaterialForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder D(RecyclerView recyclerView) {
        RecordMaterialItemBinding inflateInto = RecordMaterialItemBinding.inflateInto(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        MaterialViewRecordHolder materialViewRecordHolder = new MaterialViewRecordHolder(inflateInto);
        // Attached once per holder, not per bind, because the holder is later rebound to other
        // items.
        inflateInto.rootView.setOnClickListener(new MaterialItemClickListener(this, materialViewRecordHolder));
        return materialViewRecordHolder;
    }

    @Override
    public final void x(BaseViewHolder baseViewHolder, Object item) {
        MaterialViewRecordHolder materialViewRecordHolder = (MaterialViewRecordHolder) baseViewHolder;
        ViewRecord viewRecord = (ViewRecord) item;
        RecordMaterialItemBinding recordMaterialItemBinding = materialViewRecordHolder.binding;
        // Every field below is set on each bind, since a recycled row still shows the previous
        // item's values.
        ImageView imageView = recordMaterialItemBinding.ivCover;
        String imageUrl = ((MaterialForStar) viewRecord.item).imageUrl;
        // Without an image the launcher icon is shown instead
        Object imageData = imageUrl.length() == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : imageUrl;
        ImageLoader imageLoader = coil.a_2.V(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data = imageData;
        builder.target(imageView);
        builder.scale = Scale.FILL;
        float radius = x_2.l(1, 8);
        // Same rounding on all four corners of the cover.
        builder.transformations(new i3.c_2(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        MaterialForStar material = (MaterialForStar) viewRecord.item;
        recordMaterialItemBinding.tvName.setText(kotlin.text.q_2.m1(material.name).toString());
        recordMaterialItemBinding.tvDesc.setText(kotlin.text.q_2.m1(material.desc).toString());
        // The price styler gets the whole record, not only the material.
        coil.a_2.l0(recordMaterialItemBinding.tvPrice, new PriceSpanStyler(viewRecord));
        String string = DeviceUtils.getAppContext().getString(R.string.view_record_viewed_time, DateFormats.getShortDateTimeFormat().format(viewRecord.lastViewTime));
        recordMaterialItemBinding.viewDate.setText(string);
        recordMaterialItemBinding.tvInvalidReason.setText(kotlin.text.q_2.m1(material.invalidReason).toString());
        // 0 is View.VISIBLE and 8 is View.GONE; the reason text is set even when its group stays
        // hidden.
        recordMaterialItemBinding.invalidGroup.setVisibility(material.invalid ? 0 : 8);
    }

    /**
     * D inflates each row itself through its binding.
     */
    public MaterialViewRecordAdapter() {
        super(0);
    }

    @Override
    public final u3.b_2 d(q3.b_2 adapter) {
        return new u3.b_2(adapter);
    }
}
