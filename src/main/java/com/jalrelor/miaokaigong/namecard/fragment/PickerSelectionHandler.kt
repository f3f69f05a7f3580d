/*
 * Serves as the work type picker's selection callback. The two chosen items' ids become the major
 * work type and subtype of a single updateCard request.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard

/**
 * 主要工种：选中后保存工种与细分工种
 */
class PickerSelectionHandler(private val fragment: NameCardFragment) : (WorkTypeChoice, WorkTypeChoice) -> Unit {
    override fun invoke(type: WorkTypeChoice, subType: WorkTypeChoice) {
        fragment.nameCardViewModel.updateCard(
            RequestUpdateNameCard(majorWTypeId = type.id, majorSWTypeId = subType.id)
        )
    }
}
