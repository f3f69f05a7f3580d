/*
 * Reads the holder's adapter position at click time, not at bind time. A click is dropped when the
 * position is NO_POSITION, which RecyclerView reports while the row has no current adapter
 * position.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 移除按钮：把所在行交给 onRemoveItem
 */
class ActionClickListener(
    private val holder: PinDayViewHolder,
    private val adapter: BasePinAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.onRemoveItem(position)
    }
}
