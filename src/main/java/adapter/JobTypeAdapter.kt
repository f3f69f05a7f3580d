/*
 * Shows a fixed list of job types, setting each cell's icon and name from resource ids. The click
 * listener is attached once per holder when it is created and reads bindingAdapterPosition at tap
 * time, so a recycled holder reports the cell it shows now. A detached holder reports
 * RecyclerView.NO_POSITION.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.JobTypeItemBinding

/**
 * The job-type grid above the job list; a tap hands the cell's position to onClick.
 */
class JobTypeAdapter(
    private val items: List<JobType>,
    private val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<JobTypeAdapter.Holder>() {

    class Holder(val binding: JobTypeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(JobTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))
        holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.jobTypeIcon.setImageResource(items[position].icon)
        holder.binding.jobTypeName.setText(items[position].name)
    }

    override fun getItemCount(): Int = items.size
}
