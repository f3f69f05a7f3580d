/*
 * Reports a tap on a worker row to the adapter's onItemClick, passing the item at the holder's
 * current position.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class WorkerItemClickListener(
    val adapter: WorkerViewRecordAdapter,
    val holder: WorkerViewRecordHolder,
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        view as ConstraintLayout
        // The position is read once, so the check and the lookup use the same value.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.onItemClick?.invoke(adapter.data[position])
    }
}
