/*
 * Forwards a tap on a job row to the adapter's optional onItemClick callback, passing that row's
 * data item.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class JobItemClickListener(
    val adapter: JobViewRecordAdapter,
    val holder: JobViewRecordHolder,
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        view as ConstraintLayout
        // NO_POSITION means the holder is unbound or waiting for layout, so return here rather
        // than index data with -1.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        adapter.onItemClick?.invoke(adapter.data[holder.bindingAdapterPosition])
    }
}
