/*
 * Offers the numbers 1 to 50 in an options picker and saves the chosen one as workAge through
 * updateCard. The preselected row comes from the view model's cardVersion value.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.device.ActivityGuardHelper
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jalrelor.miaokaigong.comm.ui.ItemClickListener
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard

/**
 * 工龄：1 到 50 年中选择后保存
 */
class RegionCodeClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityGuardHelper.hideKeyboard(fragment)
        val activity = fragment.requireActivity()
        // years is both the list shown in the picker and the list given to ItemClickListener, so
        // the row shown and the value saved always come from the same list.
        val years = (1..50).toList()
        // The current work age is preselected; none or one out of range selects the first entry.
        val index = years.indexOf(fragment.nameCardViewModel.cardVersion.value ?: 0).coerceAtLeast(0)
        val onSelect: (Int) -> Unit = { workAge ->
            fragment.nameCardViewModel.updateCard(RequestUpdateNameCard(workAge = workAge))
        }
        val options = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS).apply {
            context = activity
            optionsSelectListener = ItemClickListener(onSelect, years, 0)
            textColorCenter = Color.BLACK
            textColorOut = Color.BLACK
            textSizeContent = 20
            lineSpacingMultiplier = 2.0f
            // For example, a value of 7 sits at index 6, so the picker opens on 7.
            option1 = index
            decorView = activity.findViewById<ViewGroup>(android.R.id.content)
        }
        val picker = OptionsPickerView<Int>(options)
        picker.setPicker(years, null, null)
        picker.show()
    }
}
