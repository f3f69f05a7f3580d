/*
 * Moves SingleSelectAdapter's single selection to the tapped row. Taps on the already-selected
 * row, or on a holder with no adapter position, are ignored.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class SingleSelectClickListener(
    private val holder: PinCityViewHolder,
    private val adapter: SingleSelectAdapter,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        v as ConstraintLayout
        val position = holder.bindingAdapterPosition
        if (position == -1) return
        val selectedPosition = adapter.selectedPosition
        if (position != selectedPosition) {
            adapter.selectedPosition = position
            // The previous row is refreshed first so it redraws unselected, then the new one.
            // onItemSelected runs after both refreshes are queued.
            if (selectedPosition != -1) {
                adapter.notifyItemChanged(selectedPosition)
            }
            if (adapter.selectedPosition != -1) {
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            adapter.onItemSelected(adapter.items[position], position)
        }
    }
}
