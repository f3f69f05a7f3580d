/*
 * Like the action listener but for onProjectClick: the tap-time position indexes adapter.projects
 * directly, so project rows must come first in the adapter.
 */
package namecard.projectlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 编辑：把所在行的项目交给 onProjectClick
 */
class ProjectClickListener(
    private val holder: ProjectViewHolder,
    private val adapter: ProjectListAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A holder that is no longer bound has no project.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.onProjectClick(adapter.projects[position])
    }
}
