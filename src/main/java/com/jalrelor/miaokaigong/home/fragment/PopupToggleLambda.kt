/*
 * Mirrors a work status onto a two-row popup. The on row is selected and shows its detail when the
 * status is on; otherwise the off row is, so exactly one detail stays visible.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.job.model.WorkStatus
import android.view.View
import app.binding.WorkStatusPopupBinding

internal class PopupToggleLambda(
    private val popupViewBinding: WorkStatusPopupBinding
) : (WorkStatus) -> Unit {
    override fun invoke(p1: WorkStatus) {
        popupViewBinding.includeOn.apply {
            selector.isSelected = p1.isOn()
            detail.visibility = if (p1.isOn()) View.VISIBLE else View.GONE
        }
        popupViewBinding.includeOff.apply {
            selector.isSelected = !p1.isOn()
            detail.visibility = if (p1.isOn()) View.GONE else View.VISIBLE
        }
    }
}
