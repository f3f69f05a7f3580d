/*
 * Opens the work type picker with the ids of the view model's current secondary work type pair
 * preselected. The chosen pair is saved through updateCard as the secondary type and subtype ids.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import app.device.ActivityGuardHelper
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard

/**
 * 次要工种：选中后保存工种与细分工种
 */
class AreaPickerClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityGuardHelper.hideKeyboard(fragment)
        // choice is null before a value is loaded, and then both preselected ids passed to the
        // picker are null.
        val choice = fragment.nameCardViewModel.secWorkType.value
        PickerLauncher.showWorkTypePicker(
            fragment.requireActivity(),
            false,
            choice?.first?.id,
            choice?.second?.id,
            onSelect = { type: WorkTypeChoice, subType: WorkTypeChoice ->
                fragment.nameCardViewModel.updateCard(
                    RequestUpdateNameCard(secWTypeId = type.id, secSWTypeId = subType.id)
                )
            }
        )
    }
}
