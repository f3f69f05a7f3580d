/*
 * Turns the two wheel positions of a work-type picker into choices from regions: the first wheel
 * indexes regions.provinces, the second the matching list in regions.cities.
 */
package com.jalrelor.miaokaigong.comm.ui

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.jalrelor.miaokaigong.comm.provider.TwoLevelRegions
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice

/**
 * Hands the chosen work type and sub type (by the wheels' indexes into [regions]) to [onSelect].
 */
class WorkTypePickListener(
    private val regions: TwoLevelRegions,
    private val onSelect: ((WorkTypeChoice, WorkTypeChoice) -> Unit)?
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val type = regions.provinces[options1]
        // The second list may be empty or shorter than options2, so getOrNull falls back to
        // WorkTypeChoice.EMPTY; options1 must be a valid index into both lists, and options3 and
        // the view are ignored.
        val subType = regions.cities[options1].getOrNull(options2) ?: WorkTypeChoice.EMPTY
        onSelect?.invoke(type, subType)
    }
}
