package namecard.projectlist

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProjectNoMoreBinding

/** The "no more" row after the projects. */
class FooterViewHolder(val binding: ProjectNoMoreBinding) : RecyclerView.ViewHolder(binding.rootView)
