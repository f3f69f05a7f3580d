/*
 * Shows a name card's projects in a RecyclerView, followed by a "no more" footer row and an
 * add-button row. The row type comes from the position relative to the project list size.
 * onCreateViewHolder inflates the matching binding and wires its buttons, and onBindViewHolder
 * fills only project rows. Callbacks are replaceable function properties that default to no-op
 * objects.
 */
package namecard.projectlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProjectAddButtonBinding
import app.binding.ProjectItemBinding
import app.binding.ProjectNoMoreBinding
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import app.device.DateFormats

class ProjectListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position on every bind and count query, and RecyclerView only reflects changes to it
     * after being notified.
     */
    var projects: MutableList<NameCardDetail.Project> = mutableListOf()
    var onProjectClick: (NameCardDetail.Project) -> Unit = NoOpProjectClickListener
    var onProjectLongClick: (NameCardDetail.Project) -> Unit = NoOpProjectLongClickListener
    var onAddClick: () -> Unit = NoOpAction

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProjectViewHolder) {
            val project = projects[position]
            val binding = holder.binding
            binding.tvName.text = project.name
            // A null end time yields an empty date text.
            val dateText = project.endTime?.let { endTime ->
                DateFormats.dateFormat.format(endTime)
            } ?: ""
            binding.tvDate.text = dateText
            val locs = arrayOf(project.proName, project.cityName, project.areaName)
            // Empty parts are dropped to avoid double spaces, e.g. province "A", city "", area "C"
            // gives "A C".
            val locText = locs.asIterable().filter { it.isNotEmpty() }.joinToString(separator = " ")
            binding.tvLoc.text = locText
            binding.tvDesc.text = project.desc
        }
    }

    /**
     * Two fixed rows follow the projects, so an empty list still shows the footer and the add
     * button.
     */
    override fun getItemCount(): Int = projects.size + 2

    // 1: 项目条目, 2: 没有更多, 3: 添加按钮
    override fun getItemViewType(position: Int): Int {
        // With 3 projects, positions 0-2 are type 1, position 3 is type 2 and position 4 is type
        // 3.
        return if (position == projects.size + 1) {
            3
        } else if (position == projects.size) {
            2
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ProjectItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                )
                // Listeners are attached once at creation and get the holder rather than a
                // project, since a holder is reused across positions.
                ProjectViewHolder(binding).also {
                    binding.btnEdit.setOnClickListener(ProjectClickListener(it, this@ProjectListAdapter))
                    binding.btnDelete.setOnClickListener(ProjectActionClickListener(it, this@ProjectListAdapter))
                }
            }
            2 -> {
                FooterViewHolder(
                    ProjectNoMoreBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))
            }
            3 -> {
                return ProjectAddButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                ).let { binding ->
                    AddProjectViewHolder(binding).also {
                        binding.btnAdd.setOnClickListener(AddClickListener(this))
                    }
                }
            }
            else -> {
                // Reached only for a view type outside 1 to 3, which getItemViewType never
                // returns.
                throw IllegalStateException("invalid viewType")
            }
        }
    }

    object NoOpProjectClickListener : (NameCardDetail.Project) -> Unit {
        override fun invoke(project: NameCardDetail.Project) {
        }
    }

    object NoOpProjectLongClickListener : (NameCardDetail.Project) -> Unit {
        override fun invoke(project: NameCardDetail.Project) {
        }
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }
}
