package namecard.projectlist

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProjectItemBinding

/** A project row of the project list. */
class ProjectViewHolder(val binding: ProjectItemBinding) : RecyclerView.ViewHolder(binding.rootView)
