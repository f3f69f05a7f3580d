package namecard.projectlist

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProjectAddButtonBinding

/** The add button row at the end of the list. */
class AddProjectViewHolder(val binding: ProjectAddButtonBinding) : RecyclerView.ViewHolder(binding.rootView)
