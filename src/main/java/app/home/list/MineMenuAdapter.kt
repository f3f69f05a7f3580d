/*
 * Makes one holder per row from HomeMineMoreBinding and gives it a click listener once at
 * creation, then binds the icon and title resources from items. The adapter only reads the list,
 * so the rows show whatever the owner has put in it at bind time.
 */
package app.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeMineMoreBinding
import com.jalrelor.miaokaigong.home.adapter.MineMoreItem

/**
 * The mine tab's "more" menu: one row per item; a click hands the item and its position to
 * onItemClick. The list is shared with its owner, which reports its changes.
 */
class MineMenuAdapter(
    val onItemClick: (MineMoreItem, Int) -> Unit,
    val items: List<MineMoreItem>
) : RecyclerView.Adapter<MineMenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineMenuViewHolder {
        val binding = HomeMineMoreBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        val holder = MineMenuViewHolder(binding)
        binding.root.setOnClickListener(JobItemClickListener(holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: MineMenuViewHolder, position: Int) {
        // position must be below items.size; the owner has to notify the adapter of every change,
        // or the count and this index can disagree.
        val item = items[position]
        holder.binding.icon.setImageResource(item.iconRes)
        holder.binding.title.setText(item.titleRes)
    }

    override fun getItemCount(): Int = items.size
}

class MineMenuViewHolder(val binding: HomeMineMoreBinding) : RecyclerView.ViewHolder(binding.root)
