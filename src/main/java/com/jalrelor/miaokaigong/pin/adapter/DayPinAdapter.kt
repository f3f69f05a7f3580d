/*
 * Shows preset day counts, an optional custom day at the front and a trailing edit button, with
 * one row selected. When selectedDay is set, every preset shifts down one position, and removal,
 * selection, binding and view-type lookup all apply that offset. For presets [1, 3, 7] the rows
 * are 1, 3, 7, edit, and with custom day 5 they become 5, 1, 3, 7, edit. A selection change is
 * reported as a day through onDayChanged, or as null when the selected custom day is removed.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R

class DayPinAdapter : BasePinAdapter() {

    var onDayChanged: (Int?) -> Unit = {}
    /**
     * Adapter position of the selected row, or -1 when no row is selected.
     */
    var selectedIndex = -1
    var presetDays = listOf(1, 3, 7)
    var selectedDay: Int? = null

    init {
        // This always removes the custom row at position 0, whatever position is passed. A
        // selected custom row clears the selection. A selected preset index is decremented so it
        // still points at the same preset after the shift: index 2 (preset 3) becomes 1.
        onRemoveItem = {
            when (selectedIndex) {
                0 -> {
                    selectedIndex = -1
                    onDayChanged.invoke(null)
                }

                -1 -> {
                    // do nothing
                }

                else -> {
                    selectedIndex--
                }
            }
            selectedDay = null
            notifyItemRemoved(0)
        }
        // Tapping the row that is already selected is ignored, so onDayChanged fires only when the
        // selection actually changes.
        onPositionSelected = { position ->
            val oldPos = selectedIndex
            if (oldPos != position) {
                selectedIndex = position
                when (oldPos) {
                    -1 -> {
                        // do nothing
                    }

                    else -> {
                        notifyItemChanged(oldPos)
                    }
                }
                notifyItemChanged(selectedIndex)

                // With a custom day, position 0 is the custom day and presets are shifted by one
                if (selectedDay != null && position == 0) {
                    onDayChanged.invoke(selectedDay)
                } else {
                    // With custom day 5, position 2 gives index 1, which is preset 3.
                    val index = if (selectedDay != null) {
                        position - 1
                    } else {
                        position
                    }
                    onDayChanged.invoke(presetDays[index])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PinDayViewHolder) {
            val customDay = selectedDay
            if (customDay != null && position == 0) {
                with(holder.binding) {
                    // Holders are recycled between the custom row and the preset rows, so each
                    // branch must reset the remove button's visibility.
                    if (btnRemove.visibility != View.VISIBLE) {
                        btnRemove.visibility = View.VISIBLE
                    }
                    tvContent.text =
                        DeviceUtils.getAppContext().getString(R.string.pin_day_item, customDay)
                    root.isSelected = selectedIndex == 0
                }
            } else {
                with(holder.binding) {
                    if (btnRemove.visibility != View.GONE) {
                        btnRemove.visibility = View.GONE
                    }
                    if (customDay != null) {
                        tvContent.text = DeviceUtils.getAppContext()
                            .getString(R.string.pin_day_item, presetDays[position - 1])
                        root.isSelected = selectedIndex == position
                    } else {
                        tvContent.text = DeviceUtils.getAppContext()
                            .getString(R.string.pin_day_item, presetDays[position])
                        root.isSelected = selectedIndex == position
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        val customDayItemCount = if (selectedDay != null) 1 else 0
        return presetDays.size + customDayItemCount + 1
    }

    override fun getEditText(): String = DeviceUtils.getAppContext()
        .getString(R.string.pin_btn_set_day)

    /**
     * Rows before the edit button are Normal: positions 0..size with a custom day, 0..size-1
     * without one. Only the last position is Edit.
     */
    override fun getItemViewType(position: Int): Int {
        return (if ((selectedDay != null && position <= presetDays.size) ||
            (selectedDay == null && position != presetDays.size)
        ) {
            PinAdapterMode.Normal
        } else {
            PinAdapterMode.Edit
        }).ordinal
    }
}
