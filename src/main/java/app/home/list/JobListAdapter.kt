/*
 * Binds job rows in a BaseQuickAdapter list with load-more. The layout id passed as 0 goes unused,
 * because onCreateDefViewHolder inflates the row binding itself and attaches one click listener
 * per holder. convert then fills each field, falling back to a broader value wherever a field is
 * empty.
 */
package app.home.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeJobItemBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.home.adapter.JobListViewHolder
import com.jalrelor.miaokaigong.home.model.JobForWorker
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter for the job rows of the find-job list. Each row's click goes through
 * JobListItemClickListener.
 */
class JobListAdapter : BaseQuickAdapter<JobForWorker, BaseViewHolder>(0), LoadMoreModule {

    var onItemClick: ((JobForWorker, position: Int) -> Unit)? = null

    /**
     * When false, the pin label stays hidden even for jobs marked top.
     */
    var enabled = true

    override fun convert(holder: BaseViewHolder, item: JobForWorker) {
        // The cast holds because onCreateDefViewHolder always makes a JobListViewHolder.
        val binding = (holder as JobListViewHolder).binding
        binding.jobTitle.text = item.desc
        // A job with an empty sub work type shows its work type instead.
        binding.jobWorkType.text = item.subWorkType.ifEmpty { item.workType }
        // Uses the city, or the province when the city is empty, followed by the area, and drops
        // empty parts before joining. An empty city, province "P" and area "A" give "P A"; if all
        // are empty, the text is empty.
        binding.jobLocation.text =
            listOf(item.cityName.ifEmpty { item.proName }, item.areaName).filter { it.isNotEmpty() }.joinToString(" ")
        binding.jobPerson.text = item.contactor
        // A new formatter is made on each bind, and it formats in the default time zone as
        // year-month-day.
        binding.jobDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(item.firstPubTime)
        // An empty url is turned into null before load, so a blank avatar and a missing one are
        // handled the same way.
        binding.jobIcon.load(item.avatarUrl.ifEmpty { null })
        binding.tvCertOk.visibility = if (item.certLevel.isOk) View.VISIBLE else View.GONE
        // Both the enabled flag and the job's top flag must be set for the label to show.
        binding.pinLabel.visibility = if (enabled && item.top) View.VISIBLE else View.GONE
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = HomeJobItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        val holder = JobListViewHolder(binding)
        // Attached once per holder; the position is read when clicked.
        binding.rootView.setOnClickListener(JobListItemClickListener(holder, this))
        return holder
    }

    /**
     * Hands the library its standard load-more module for this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
