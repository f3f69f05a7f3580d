/*
 * Lists related jobs through BaseQuickAdapter with the library's load-more support. The library
 * supplies each row's item to convert, which fills the description, the first publish time and the
 * joined location. Rows are inflated from a view binding in onCreateDefViewHolder, where each row
 * also gets a click listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemJobDetailRelatedJobBinding;
import app.device.DateFormats;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.home.model.JobForWorker;
import com.jalrelor.miaokaigong.job.adapter.RelatedJobsViewHolder;

public final class RelatedJobsAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * Set by the caller and receives a job together with an Integer.
     */
    public kotlin.jvm.functions.Function2<? super JobForWorker, ? super Integer, kotlin.Unit> onJobClick;

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        RelatedJobsViewHolder jobHolder = (RelatedJobsViewHolder) holder;
        JobForWorker job = (JobForWorker) item;
        ItemJobDetailRelatedJobBinding binding = jobHolder.binding;
        binding.tvJobDesc.setText(job.desc);
        // firstPubTime is passed straight to the formatter, so it must be set on every job shown.
        binding.tvJobTime.setText(DateFormats.getDotDateTimeFormat().format(job.firstPubTime));
        // listOfNotNull drops null parts, and the empty separator joins the rest directly: "A",
        // null, "C" gives "AC". Empty strings are kept but add nothing.
        String location = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{job.proName, job.cityName, job.areaName}), "", "", "",
                -1, "...", null);
        binding.tvLocation.setText(location);
    }

    public RelatedJobsAdapter() {
        // The zero layout id is never inflated, because onCreateDefViewHolder is overridden to
        // build rows from the binding.
        super(0);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemJobDetailRelatedJobBinding binding = ItemJobDetailRelatedJobBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        RelatedJobsViewHolder holder = new RelatedJobsViewHolder(binding);
        // One listener per created holder, holding both the holder and this adapter.
        JobClickListener listener = new JobClickListener(holder, this);
        binding.root.setOnClickListener(listener);
        return holder;
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Supplies the library's stock BaseLoadMoreModule for this adapter.
        return new BaseLoadMoreModule(adapter);
    }
}
