/*
 * Handles taps on a material row by resolving the holder's current position and passing that row's
 * item and position to the adapter's onItemClick.
 */
package com.jalrelor.miaokaigong.publish.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrelor.miaokaigong.publish.model.Material

class ItemClickListener(
    private val holder: PublishMaterialHolder,
    private val adapter: PublishMaterialAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        v as ConstraintLayout
        val position = holder.bindingAdapterPosition
        // Taps are ignored while the position is unknown, for example while the row is being
        // removed.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.data[position]
        adapter.onItemClick(item, position)
    }
}
