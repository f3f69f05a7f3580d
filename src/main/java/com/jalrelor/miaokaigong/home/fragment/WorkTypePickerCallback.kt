package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import app.device.ActivityGuardHelper

internal class WorkTypePickerCallback(
    private val fragment: FindWorkerFragment,
) : (String) -> Unit {
    /**
     * The text argument is ignored; the picker starts from the current work type ids, which may be
     * null.
     */
    override fun invoke(text: String) {
        ActivityGuardHelper.guard(fragment)
        PickerLauncher.showWorkTypePicker(
            act = fragment.requireActivity(),
            isPrimaryClear = true,
            primaryCode = fragment.homeViewModel.nameCardQuery.workTypeId,
            secondaryCode = fragment.homeViewModel.nameCardQuery.subWorkTypeId,
            onCancel = WorkTypePickerCancelCallback(fragment),
            onSelect = WorkTypePickerSelectCallback(fragment)
        )

        // Toggled once on open; the cancel callback toggles it back.
        fragment.binding.filterBar.toggleWorkTypePicker()
    }
}
