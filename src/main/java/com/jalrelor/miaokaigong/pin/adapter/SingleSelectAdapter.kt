/*
 * Lists location choices with at most one selected position, drawn bold with a visible underline
 * view. SingleSelectClickListener, attached to each row, changes the selection. It updates
 * selectedPosition, refreshes the affected rows and fires onItemSelected.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RangeProItemBinding
import com.jalrelor.miaokaigong.comm.provider.LocChoice

class SingleSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = emptyList<LocChoice>()
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1
    var onItemSelected: (LocChoice, Int) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val isSelected = position == selectedPosition
        with((holder as PinCityViewHolder).binding) {
            tvPro.text = item.name
            root.isSelected = isSelected
            tvPro.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            viewLine.visibility = if (isSelected) {
                View.VISIBLE
            } else {
                // GONE removes the line from the layout, unlike the INVISIBLE icon in
                // MultiSelectAdapter.
                View.GONE
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This throws ClassCastException unless the parent is a RecyclerView.
        val binding = RangeProItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        val holder = PinCityViewHolder(binding)
        binding.root.setOnClickListener(SingleSelectClickListener(holder, this))
        return holder
    }
}
