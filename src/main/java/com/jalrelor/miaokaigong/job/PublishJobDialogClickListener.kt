/*
 * Hides the keyboard and opens the work-type picker preselected with the view model's current
 * primary and secondary ids, and PublishJobProviderChange receives the selection.
 */
package com.jalrelor.miaokaigong.job

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import app.device.ActivityGuardHelper

class PublishJobDialogClickListener(private val activity: PublishJobActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast throws if the clicked view is null or not a ConstraintLayout.
        view as ConstraintLayout
        ActivityGuardHelper.hideKeyboard(activity)
        PickerLauncher.showWorkTypePicker(activity,
            false,
            selectedTypeCode = activity.jobViewModel.providerPair.value.primary.id,
            selectedSubTypeCode = activity.jobViewModel.providerPair.value.secondary.id,
            onSelect = PublishJobProviderChange(activity)
        )
    }
}
