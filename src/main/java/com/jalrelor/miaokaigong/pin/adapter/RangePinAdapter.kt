/*
 * Shows a removable row for each chosen location, followed by one edit button at position
 * items.size, so an empty list still shows the button. Removing a row deletes it from items and
 * notifies the list. It then reports the removed item and its former position through
 * onItemRemoved.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.provider.LocChoice

class RangePinAdapter : BasePinAdapter() {

    val items = mutableListOf<LocChoice>()
    var onItemRemoved: (LocChoice, Int) -> Unit = { _, _ -> }

    init {
        onRemoveItem = { position ->
            val item = items[position]
            items.removeAt(position)
            notifyItemRemoved(position)
            onItemRemoved(item, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PinDayViewHolder) {
            with(holder.binding) {
                // Every location row is drawn selected, with its remove button visible.
                root.isSelected = true
                tvContent.text = items[position].name
                if (btnRemove.visibility != View.VISIBLE) {
                    btnRemove.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int) = if (position == items.size) {
        PinAdapterMode.Edit
    } else {
        PinAdapterMode.Normal
    }.ordinal

    override fun getEditText(): String = DeviceUtils.getAppContext()
        .getString(R.string.pin_btn_set_range)
}
