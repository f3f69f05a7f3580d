/*
 * Opens the address picker at province-city level with the codes of the view model's current
 * location pair preselected. The chosen province and city codes are saved as wantPro and wantCity.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import app.device.ActivityGuardHelper
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import com.jalrelor.miaokaigong.comm.ui.RegionLevel
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard

/**
 * 期望工作地：选择省、市后保存
 */
class RegionNameClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityGuardHelper.hideKeyboard(fragment)
        val choice = fragment.nameCardViewModel.location.value
        PickerLauncher.showAddressPicker(
            fragment.requireActivity(),
            false,
            RegionLevel.PRO_CITY,
            choice?.first?.code ?: "",
            choice?.second?.code ?: "",
            onSelect = { pro: LocChoice, city: LocChoice, _: LocChoice ->
                fragment.nameCardViewModel.updateCard(
                    RequestUpdateNameCard(wantPro = pro.code, wantCity = city.code)
                )
            }
        )
    }
}
