/*
 * Reads bindingAdapterPosition when clicked, so the position stays correct after rows move. Clicks
 * at NO_POSITION are dropped, as for the remove button.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 选项本身：把所在行交给 onPositionSelected
 */
class ItemClickListener(
    private val holder: PinDayViewHolder,
    private val adapter: BasePinAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.onPositionSelected(position)
    }
}
