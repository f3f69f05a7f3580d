// Stand-in for Matisse (com.zhihu.matisse), which is not served: the items checked so far in a pick.
package com.zhihu.matisse.internal.model

import android.content.Context
import android.widget.Toast
import app.media.model.MediaItem
import app.picker.PickerConfig
import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.ui.widget.CheckView

/**
 * The checked items in the order they were checked, never more than the config's max count.
 */
class SelectedItemCollection(private val spec: PickerConfig, items: List<MediaItem> = emptyList()) {
    val items = ArrayList(items)

    fun isSelected(item: MediaItem): Boolean = item in items

    /**
     * One limit for all items; Matisse can also cap images and videos separately.
     */
    fun maxSelectableReached(): Boolean = items.size >= spec.maxCount

    /**
     * The item's number in the selection, from 1, or [CheckView.UNCHECKED].
     */
    fun checkedNumOf(item: MediaItem): Int {
        val index = items.indexOf(item)
        return if (index == -1) CheckView.UNCHECKED else index + 1
    }

    /**
     * Unchecks a checked item; checks another one unless the max is reached or a filter refuses
     * it, which is told in a toast. Returns whether the selection changed.
     */
    fun toggle(context: Context, item: MediaItem): Boolean {
        if (items.remove(item)) return true
        val cause = if (maxSelectableReached()) {
            context.getString(R.string.picker_error_over_count, spec.maxCount)
        } else {
            spec.selectedItems.filterIsInstance<Filter>().firstNotNullOfOrNull { it.filter(context, item) }
        }
        if (cause != null) {
            // Always a toast here; Matisse's IncapableCause can also show a dialog or nothing.
            Toast.makeText(context, cause, Toast.LENGTH_SHORT).show()
            return false
        }
        items.add(item)
        return true
    }

    /**
     * Shows the check state of [item] on [checkView], as a number when the pick is countable.
     */
    fun showOn(checkView: CheckView, item: MediaItem) {
        checkView.setCountable(spec.countable)
        if (spec.countable) checkView.setCheckedNum(checkedNumOf(item)) else checkView.setChecked(isSelected(item))
        checkView.isEnabled = isSelected(item) || !maxSelectableReached()
    }
}
