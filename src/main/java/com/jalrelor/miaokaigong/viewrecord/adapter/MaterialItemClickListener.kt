package com.jalrelor.miaokaigong.viewrecord.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class MaterialItemClickListener(
    val adapter: MaterialViewRecordAdapter,
    val holder: MaterialViewRecordHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        v as ConstraintLayout
        // The position is read at click time, so the item matches the list as it is now.
        adapter.onItemClick?.invoke(adapter.data[holder.bindingAdapterPosition])
    }
}
