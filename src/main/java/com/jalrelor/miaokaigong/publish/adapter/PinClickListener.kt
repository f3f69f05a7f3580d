/*
 * Handles a tap on a job row by reading the holder's adapter position at click time and passing
 * that row's JobForOwner and position to the adapter's onItemClick callback.
 */
package com.jalrelor.miaokaigong.publish.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrelor.miaokaigong.publish.model.JobForOwner

class PinClickListener(
    private val holder: PublishJobHolder,
    private val adapter: PublishJobAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view must be a ConstraintLayout; otherwise this cast throws.
        v as ConstraintLayout
        val position = holder.bindingAdapterPosition
        // NO_POSITION occurs while the row is being removed or the adapter is mid-update; the tap
        // is dropped then.
        if (position == RecyclerView.NO_POSITION) return
        val owner = adapter.data[position] as JobForOwner
        adapter.onItemClick(owner, position)
    }
}
