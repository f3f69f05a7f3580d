/*
 * Hides the keyboard, then opens the work type picker preset to the query's main and sub type ids.
 * Cancel and select go to the companion callbacks.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import app.device.ActivityGuardHelper

internal class WorkTypePickerCallback(
    private val fragment: HomeJobListFragment,
) : (String) -> Unit {
    override fun invoke(text: String) {
        ActivityGuardHelper.hideKeyboard(fragment)
        PickerLauncher.showWorkTypePicker(
            activity = fragment.requireActivity(),
            showPlsPlaceholder = true,
            selectedTypeCode = fragment.homeViewModel.nameCardQuery.workTypeId,
            selectedSubTypeCode = fragment.homeViewModel.nameCardQuery.subWorkTypeId,
            onRefresh = WorkTypePickerCancelCallback(fragment),
            onSelect = WorkTypePickerSelectCallback(fragment)
        )

        // The toggle flips after the picker opens, and the cancel callback flips it again.
        fragment.binding.filterBar.toggleWorkType()
    }
}
