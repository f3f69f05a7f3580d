/*
 * Lists location choices and tracks a set of selected adapter positions, drawing selected rows
 * bold with a visible check icon. MultiSelectClickListener, attached to each row, checks the view
 * model's limit and builds the new position list. It passes that list to updateSelection and then
 * reports the change through onSelectionChanged.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RangeCityItemBinding
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.pin.viewmodel.PinViewModel

class MultiSelectAdapter(
    val viewModel: PinViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = emptyList<LocChoice>()
    /**
     * These are positions into the current items list. Assigning new items leaves them unchanged.
     */
    var selectedPositions: List<Int> = emptyList()
    var onSelectionChanged: (LocChoice, Boolean, Int) -> Unit = { _, _, _ -> }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val isSelected = selectedPositions.contains(position)
        with((holder as PinRangeViewHolder).binding) {
            city.text = item.name
            root.isSelected = isSelected
            city.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            yesIcon.visibility = if (isSelected) {
                View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space, so the row layout does not shift when the
                // selection changes.
                View.INVISIBLE
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RangeCityItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        val holder = PinRangeViewHolder(binding)
        binding.root.setOnClickListener(MultiSelectClickListener(holder, this))
        return holder
    }

    /**
     * Stores the new list, then refreshes both the old and new positions so that rows losing the
     * selection redraw. A position in both lists is notified twice: old [1, 4] and new [1, 6]
     * notify 1, 4, 1, 6.
     */
    fun updateSelection(positions: ArrayList<Int>) {
        val oldSelection = selectedPositions
        selectedPositions = positions
        oldSelection.forEach {
            notifyItemChanged(it)
        }
        selectedPositions.forEach {
            notifyItemChanged(it)
        }
    }
}
