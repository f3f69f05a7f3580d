/*
 * Handles a tap on the location filter. It hides the keyboard, opens a province, city and area
 * picker seeded with the query's codes (null codes are passed as empty strings), and toggles the
 * pull-down box, which the dismiss callback toggles back. After a choice, a coroutine shows the
 * most specific valid region as the label, writes all three codes to the query, and restarts the
 * job list from the top.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import com.jalrelor.miaokaigong.comm.ui.RegionLevel
import app.device.ActivityGuardHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LocationDialogLambda(
    private val fragment: JobListFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        ActivityGuardHelper.hideKeyboard(fragment)
        with(fragment){
            PickerLauncher.showAddressPicker(
                requireActivity(),
                true,
                RegionLevel.PRO_CITY_AREA,
                viewModel.jobQuery.proCode ?: "",
                viewModel.jobQuery.cityCode ?: "",
                viewModel.jobQuery.areaCode ?: "",
                { binding.pullDownBox.toggleLocation() },
                { pro, city, area ->
                    lifecycleScope.launch {
                        delay(300)
                        // These locals shadow the query's properties of the same names inside the
                        // apply block below, so each bare assignment sets a local that is then
                        // copied onto viewModel.jobQuery.
                        val areaCode: String?
                        val cityCode: String?
                        val proCode: String?
                        (when {
                            area.isValid() -> area
                            city.isValid() -> city
                            pro.isValid() -> pro
                            else -> null
                        })?.apply {
                            binding.pullDownBox.location = name
                        } ?: run { binding.pullDownBox.location = binding.pullDownBox.getNonLocationText() }
                        viewModel.jobQuery.apply {
                            areaCode = if (area.isValid()) area.code else null
                            viewModel.jobQuery.areaCode = areaCode
                            cityCode = if (city.isValid()) city.code else null
                            viewModel.jobQuery.cityCode = cityCode
                            proCode = if (pro.isValid()) pro.code else null
                            viewModel.jobQuery.proCode = proCode
                            // The codes are updated before clearSearch, the paging reset and
                            // fetchJobs, so that fetch uses the new region.
                            jobAdapter.enabled = true
                            jobAdapter.loadMoreModule.setOnLoadMoreListener(JobListLoadMoreListener(fragment, 2))
                            layoutManager.scrollToPositionWithOffset(0, 0)
                            viewModel.clearSearch()
                            viewModel.jobPaging.reset()
                            viewModel.fetchJobs()
                        }
                    }
                }
            )
            binding.pullDownBox.toggleLocation()
        }
    }

}
