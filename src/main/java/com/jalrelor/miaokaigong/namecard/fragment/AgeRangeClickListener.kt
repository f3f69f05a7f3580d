/*
 * Handles a tap by hiding the keyboard and opening the work-type picker, preselected with the ids
 * of the first and second entries of the view model's current major work type. The picker reports
 * a choice to a PickerSelectionHandler for the same fragment.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import android.widget.LinearLayout
import app.device.ActivityGuardHelper
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher

class AgeRangeClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = v as LinearLayout
        ActivityGuardHelper.hideKeyboard(fragment)
        val activity = fragment.requireActivity()
        val firstId = fragment.nameCardViewModel.majorWorkType.value?.first?.id
        val secondId = fragment.nameCardViewModel.majorWorkType.value?.second?.id
        val changedHandler = PickerSelectionHandler(fragment)
        PickerLauncher.showWorkTypePicker(
            activity,
            false,
            firstId,
            secondId,
            onSelect = changedHandler
        )
    }
}
