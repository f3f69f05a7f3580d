/*
 * Sends the item under a tapped worker row to the adapter's onItemClick; the view must be a
 * ConstraintLayout or the cast throws, and NO_POSITION taps are dropped.
 */
package com.jalrelor.miaokaigong.contactrecord.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class WorkerItemClickListener(
    val adapter: WorkerContactRecordAdapter,
    val holder: WorkerContactRecordHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        v as ConstraintLayout
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.onItemClick?.invoke(adapter.items[position])

    }
}
