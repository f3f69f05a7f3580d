/*
 * Turns a click on a related-job row into a call to onJobClick with the job and its index in data.
 * The holder's position is shifted back by the header count, so with one header the row at
 * position 3 is data[2] and is reported as 2.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrelor.miaokaigong.home.model.JobForWorker
import com.jalrelor.miaokaigong.job.adapter.RelatedJobsViewHolder

/**
 * A related job's click: the position is read at click time, and nothing happens while onJobClick
 * is null.
 */
class JobClickListener(private val holder: RelatedJobsViewHolder, private val adapter: RelatedJobsAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val position = holder.bindingAdapterPosition - adapter.headerLayoutCount
        adapter.onJobClick?.invoke(adapter.data[position] as JobForWorker, position)
    }
}
