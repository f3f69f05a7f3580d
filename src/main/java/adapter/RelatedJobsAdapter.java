package adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemJobDetailRelatedJobBinding;
import app.device.DateFormats;
import app.loadmore.LoadMoreHelper;
import app.loadmore.LoadMoreModule;
import app.video.RecyclerAdapterBase;

import app.location.x_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.core.time.TimeFormatter;
import com.jalrelor.miaokaigong.home.model.JobForWorker;
import com.jalrelor.miaokaigong.job.adapter.RelatedJobsViewHolder;

/**
 * Related jobs list with load-more support through the LoadMoreModule hook.
 */
public final class RelatedJobsAdapter extends RecyclerAdapterBase implements LoadMoreModule {

    public va.p_2<? super JobForWorker, ? super Integer, ma.q_2> onJobClick;

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        RelatedJobsViewHolder jobHolder = (RelatedJobsViewHolder) holder;
        JobForWorker job = (JobForWorker) item;
        ItemJobDetailRelatedJobBinding binding = jobHolder.binding;
        binding.title.setText(job.title);
        // Publish time goes through the shared time formatter.
        binding.time.setText(((TimeFormatter) DateFormats.timeFormatter.getValue()).format(job.publishTime));
        // Province, city and district are joined with no separator, unlike the space used for
        // project locations.
        String location = kotlin.collections.p_2.U0(x_2.b0(new String[]{job.province, job.city, job.district}), "", null, null, null,
                62);
        binding.location.setText(location);
    }

    public RelatedJobsAdapter() {
        super(0);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(RecyclerView parent) {
        ItemJobDetailRelatedJobBinding binding = ItemJobDetailRelatedJobBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        RelatedJobsViewHolder holder = new RelatedJobsViewHolder(binding);
        // Attached once per created holder, so rebinding never adds listeners.
        JobClickListener listener = new JobClickListener(holder, this);
        binding.root.setOnClickListener(listener);
        return holder;
    }

    @Override
    public final LoadMoreHelper createLoadMoreHelper(RecyclerAdapterBase adapter) {
        return new LoadMoreHelper(adapter);
    }
}
