/*
 * Handles a tap on a starred-job row by reading the holder's current adapter position and passing
 * the matching item to the adapter's onItemClickListener, ignoring taps on rows that have no
 * position.
 */
package com.jalrelor.miaokaigong.star.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class JobStarClickListener(val adapter: JobStarAdapter, val holder: JobStarHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 点击条目
        view as ConstraintLayout
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        adapter.onItemClickListener?.let {
            it(adapter.data[holder.bindingAdapterPosition])
        }
    }
}
