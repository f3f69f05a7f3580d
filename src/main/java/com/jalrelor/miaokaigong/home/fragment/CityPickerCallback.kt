package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import com.jalrelor.miaokaigong.comm.ui.RegionLevel
import app.device.ActivityGuardHelper

internal class CityPickerCallback(
    private val fragment: FindWorkerFragment,
) : (String) -> Unit {
    /**
     * The text argument is ignored; the picker starts from the current query codes, empty when
     * unset.
     */
    override fun invoke(text: String) {
        ActivityGuardHelper.guard(fragment)

        PickerLauncher.showAddressPicker(
            act = fragment.requireActivity(),
            isClear = true,
            from = RegionLevel.PRO_CITY,
            proCode = fragment.homeViewModel.nameCardQuery.proCode ?: "",
            cityCode = fragment.homeViewModel.nameCardQuery.cityCode ?: "",
            onCancel = CityPickerCancelCallback(fragment),
            onSelect = CityPickerSelectCallback(fragment),
        )

        // Toggled once on open; the cancel callback toggles it back.
        fragment.binding.filterBar.toggleCityPicker()
    }
}
