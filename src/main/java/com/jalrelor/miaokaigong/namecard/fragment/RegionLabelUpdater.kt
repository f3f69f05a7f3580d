/*
 * Fills in the project editor's location from a chosen province, city and area: the non-empty
 * names, joined by slashes, go on screen, and the three codes go on the project.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.comm.provider.LocChoice

class RegionLabelUpdater(
    private val fragment: ProjectEditFragment,
) : Function3<LocChoice, LocChoice, LocChoice, Unit> {
    override fun invoke(pro: LocChoice, city: LocChoice, area: LocChoice) {
        fragment.binding.tvLocation.text = listOf(pro.name, city.name, area.name).filter { it.isNotEmpty() }.joinToString("/")
        fragment.project.proCode = pro.code
        fragment.project.cityCode = city.code
        fragment.project.areaCode = area.code
    }
}
