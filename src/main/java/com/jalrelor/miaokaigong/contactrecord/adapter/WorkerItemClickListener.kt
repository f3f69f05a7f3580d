package com.jalrelor.miaokaigong.contactrecord.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class WorkerItemClickListener(
    val adapter: WorkerContactRecordAdapter,
    val holder: WorkerContactRecordHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This cast throws unless the listener is set on a ConstraintLayout.
        v as ConstraintLayout
        // Position is read at click time, so it reflects changes made after binding.
        adapter.onItemClick?.invoke(adapter.items[holder.bindingAdapterPosition])

    }
}
