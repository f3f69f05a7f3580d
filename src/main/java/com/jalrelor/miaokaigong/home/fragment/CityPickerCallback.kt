/*
 * Hides the keyboard, then opens a province-and-city picker preset to the current card query.
 * Cancel and select go to the companion callbacks, and the location toggle flips once here and
 * once more on cancel.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import com.jalrelor.miaokaigong.comm.ui.RegionLevel
import app.device.ActivityGuardHelper

internal class CityPickerCallback(
    private val fragment: HomeJobListFragment,
) : (String) -> Unit {
    override fun invoke(text: String) {
        ActivityGuardHelper.hideKeyboard(fragment)

        // The picker is preset from the query's saved province and city codes, and null codes are
        // sent as empty strings.
        PickerLauncher.showAddressPicker(
            activity = fragment.requireActivity(),
            showPlsPlaceholder = true,
            pickerType = RegionLevel.PRO_CITY,
            lastProvinceCode = fragment.homeViewModel.nameCardQuery.proCode ?: "",
            lastCityCode = fragment.homeViewModel.nameCardQuery.cityCode ?: "",
            onRefresh = CityPickerCancelCallback(fragment),
            onSelect = CityPickerSelectCallback(fragment),
        )

        fragment.binding.filterBar.toggleLocation()
    }
}
