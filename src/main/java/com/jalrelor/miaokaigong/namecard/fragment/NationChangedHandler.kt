/*
 * Acts as the nation picker's selection callback and passes only the chosen Nation's value into
 * the updateCard request.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.comm.model.Nation
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard

/**
 * 民族：选中后保存
 */
class NationChangedHandler(private val fragment: EditNameCardFragment) : (Nation) -> Unit {
    override fun invoke(nation: Nation) {
        fragment.cardViewModel.updateCard(RequestUpdateNameCard(nation = nation.value))
    }
}
