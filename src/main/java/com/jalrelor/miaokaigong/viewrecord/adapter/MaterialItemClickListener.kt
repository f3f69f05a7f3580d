/*
 * Hands the tapped material row's item to the adapter's optional onItemClick callback.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class MaterialItemClickListener(
    val adapter: MaterialViewRecordAdapter,
    val holder: MaterialViewRecordHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws ClassCastException unless the tapped view is a ConstraintLayout.
        v as ConstraintLayout
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        adapter.onItemClick?.invoke(adapter.data[holder.bindingAdapterPosition])
    }
}
