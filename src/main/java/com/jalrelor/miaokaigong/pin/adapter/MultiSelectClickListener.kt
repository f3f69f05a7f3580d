/*
 * Toggles one row in MultiSelectAdapter's selection on click and reports the item with its new
 * state. It refuses to add a row once the view model's selected ids reach the count limit.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R
import app.toast.ToastUtil

class MultiSelectClickListener(
    private val holder: PinRangeViewHolder,
    private val adapter: MultiSelectAdapter,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        v as ConstraintLayout
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val contains = adapter.selectedPositions.contains(position)
        // A null count counts as 0, which blocks every new selection. Deselecting always passes
        // because the check needs contains to be false.
        val maxCount = adapter.viewModel.countLiveData.value ?: 0
        val selectedIds = adapter.viewModel.selectedIds
        if (selectedIds.size >= maxCount && contains.not()) {
            ToastUtil.show(
                DeviceUtils.getAppContext()
                    .getString(R.string.pin_toast_max_reached, maxCount)
            )
            return
        }
        // The list is copied so that updateSelection still holds the old list and can refresh the
        // rows that lose the selection.
        val newSelectedPositions = ArrayList(adapter.selectedPositions)
        if (contains) {
            // On ArrayList<Int> this removes the value, not the index: [5, 2] minus 2 gives [5].
            newSelectedPositions.remove(position)
        } else {
            newSelectedPositions.add(position)
        }
        adapter.updateSelection(newSelectedPositions)
        val item = adapter.items[position]
        adapter.onSelectionChanged(item, !contains, position)
    }
}
