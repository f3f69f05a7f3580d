/*
 * Sends a tap on a row's ConstraintLayout root to MineMenuAdapter.onItemClick with the item at the
 * holder's bound position.
 */
package app.home.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class JobItemClickListener(
    val holder: MineMenuViewHolder,
    val adapter: MineMenuAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (view as ConstraintLayout).let {
            // Unbound holders report NO_POSITION, which cannot index items.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            holder.bindingAdapterPosition.let { pos ->
                adapter.onItemClick(adapter.items[pos], pos)
            }
        }
    }
}
