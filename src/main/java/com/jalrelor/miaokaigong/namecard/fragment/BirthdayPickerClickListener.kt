/*
 * Hides the keyboard and opens the date picker on the card's current birthday, which is null when
 * no card or birthday is loaded. The picked date goes to updateCard in a request that sets only
 * birthday.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import app.device.ActivityGuardHelper
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard
import java.util.Date

/**
 * 生日：选择日期后保存
 */
class BirthdayPickerClickListener(private val fragment: EditNameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityGuardHelper.hideKeyboard(fragment)
        PickerLauncher.showDateRange(fragment.requireActivity(), fragment.cardViewModel.card.value?.birthday) { date: Date ->
            fragment.cardViewModel.updateCard(RequestUpdateNameCard(birthday = date))
        }
    }
}
