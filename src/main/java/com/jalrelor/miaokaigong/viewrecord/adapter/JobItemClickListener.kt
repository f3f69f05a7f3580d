package com.jalrelor.miaokaigong.viewrecord.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class JobItemClickListener(
    val adapter: JobViewRecordAdapter,
    val holder: JobViewRecordHolder,
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        // Throws ClassCastException unless attached to a ConstraintLayout; nothing happens when
        // onItemClick is null.
        view as ConstraintLayout
        adapter.onItemClick?.invoke(adapter.data[holder.bindingAdapterPosition])
    }
}
