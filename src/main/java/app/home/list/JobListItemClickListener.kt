/*
 * Sends a tap on a job list row's ConstraintLayout root to JobListAdapter's optional onItemClick,
 * with the entry of data at the holder's bound position.
 */
package app.home.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrelor.miaokaigong.home.adapter.JobListViewHolder

class JobListItemClickListener(
    val holder: JobListViewHolder,
    val adapter: JobListAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (view as ConstraintLayout).let {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            holder.bindingAdapterPosition.let { pos ->
                adapter.onItemClick?.invoke(adapter.data[pos], pos)
            }
        }
    }
}
