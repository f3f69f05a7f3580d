/*
 * Reports a tap on a name card row to NameCardListAdapter's optional onItemClick, with the card at
 * the holder's bound position. Taps on holders that report NO_POSITION are dropped, and taps do
 * nothing while no callback is set; a clicked view that is not a ConstraintLayout throws on the
 * cast.
 */
package app.home.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrelor.miaokaigong.home.adapter.NameCardListViewHolder
import com.jalrelor.miaokaigong.home.model.NameCardListItem

class NameCardClickListener(
    val holder: NameCardListViewHolder,
    val adapter: NameCardListAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (view as ConstraintLayout).let {
            // Each entry of data is cast to NameCardListItem, so a different element type throws
            // ClassCastException here.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            holder.bindingAdapterPosition.let { pos ->
                adapter.onItemClick?.invoke(adapter.data[pos] as NameCardListItem, pos)
            }
        }
    }
}
