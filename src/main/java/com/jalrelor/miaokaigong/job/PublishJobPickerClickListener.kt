/*
 * Hides the keyboard and opens the address picker preselected with the primary, secondary and
 * tertiary codes from providerTriple, and PublishJobProviderItemsChange receives the selection.
 */
package com.jalrelor.miaokaigong.job

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import app.device.ActivityGuardHelper

class PublishJobPickerClickListener(private val activity: PublishJobActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast throws if the clicked view is null or not a ConstraintLayout.
        view as ConstraintLayout
        ActivityGuardHelper.hideKeyboard(activity)
        PickerLauncher.showAddressPicker(activity,
            false,
            lastProvinceCode = activity.jobViewModel.providerTriple.value.primary.code,
            lastCityCode = activity.jobViewModel.providerTriple.value.secondary.code,
            lastAreaCode = activity.jobViewModel.providerTriple.value.tertiary.code,
            onSelect = PublishJobProviderItemsChange(activity)
        )
    }
}
