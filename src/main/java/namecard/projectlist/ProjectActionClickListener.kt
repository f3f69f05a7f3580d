/*
 * Reads the row's position only at tap time and uses it directly as an index into
 * adapter.projects, so project rows must take the first positions; the project found goes to
 * onProjectLongClick.
 */
package namecard.projectlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 删除：把所在行的项目交给 onProjectLongClick
 */
class ProjectActionClickListener(
    private val holder: ProjectViewHolder,
    private val adapter: ProjectListAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A holder that is no longer bound has no project.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.onProjectLongClick(adapter.projects[position])
    }
}
