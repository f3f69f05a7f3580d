/*
 * Binds material view records into a RecyclerView list that can load more pages.
 * onCreateDefViewHolder inflates a RecordMaterialItemBinding and sets the row click listener.
 * convert loads the cover through Coil with 8 dp rounded corners, fills the trimmed name and
 * description, lets PriceSpanStyler build the price spans from the record, and shows the invalid
 * group only for invalid materials.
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

public final class MaterialViewRecordAdapter extends BaseQuickAdapter<ViewRecord<MaterialForStar>, BaseViewHolder> implements LoadMoreModule {

    /**
     * Public item click handler, set from outside; MaterialItemClickListener is built with this
     * adapter and the row's holder.
     */
    public Function1<? super ViewRecord<MaterialForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The cast throws ClassCastException if the parent is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) parent;
        RecordMaterialItemBinding inflateInto = RecordMaterialItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        MaterialViewRecordHolder materialViewRecordHolder = new MaterialViewRecordHolder(inflateInto);
        inflateInto.rootView.setOnClickListener(new MaterialItemClickListener(this, materialViewRecordHolder));
        return materialViewRecordHolder;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ViewRecord<MaterialForStar> item) {
        MaterialViewRecordHolder materialViewRecordHolder = (MaterialViewRecordHolder) baseViewHolder;
        ViewRecord viewRecord = (ViewRecord) item;
        RecordMaterialItemBinding recordMaterialItemBinding = materialViewRecordHolder.binding;
        ImageView imageView = recordMaterialItemBinding.ivCover;
        // imageUrl must be non-null, as length() is called on it.
        String imageUrl = ((MaterialForStar) viewRecord.record).imageUrl;
        // Without an image the launcher icon is shown instead
        Object imageData = imageUrl.length() == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : imageUrl;
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(imageData);
        builder.target(imageView);
        builder.scale(Scale.FILL);
        // 8 dp is converted to pixels with system metrics, e.g. 24 px at density 3.0.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics());
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        MaterialForStar material = (MaterialForStar) viewRecord.record;
        // Trimming drops leading and trailing whitespace, e.g. " Brick " shows as "Brick".
        recordMaterialItemBinding.tvName.setText(kotlin.text.StringsKt.trim((CharSequence) material.name).toString());
        recordMaterialItemBinding.tvDesc.setText(kotlin.text.StringsKt.trim((CharSequence) material.desc).toString());
        // buildSpan writes the styled price into tvPrice; the styler gets the whole record, not
        // only the material.
        com.jalrelor.miaokaigong.core.util.span.SpanBuilderKt.buildSpan(recordMaterialItemBinding.tvPrice, new PriceSpanStyler(viewRecord));
        // The viewed-time string fills R.string.view_record_viewed_time with lastViewTime in the
        // short date-time format.
        String string = DeviceUtils.getAppContext().getString(R.string.view_record_viewed_time, DateFormats.getShortDateTimeFormat().format(viewRecord.lastViewTime));
        recordMaterialItemBinding.viewDate.setText(string);
        // The reason text is rewritten on each bind so a recycled row never keeps another item's
        // reason; 0 is View.VISIBLE and 8 is View.GONE.
        recordMaterialItemBinding.tvInvalidReason.setText(kotlin.text.StringsKt.trim((CharSequence) material.invalidReason).toString());
        recordMaterialItemBinding.invalidGroup.setVisibility(material.invalid ? 0 : 8);
    }

    public MaterialViewRecordAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder supplies the inflated view.
        super(0);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
