/*
 * Builds an options picker of male and female, with labels from string resources, preselects the
 * card's current gender and saves the chosen gender through updateCard. Each click creates a new
 * picker.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.device.ActivityGuardHelper
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.ui.ItemClickListener
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard

/**
 * 性别：男、女中选择后保存
 */
class GenderPickerClickListener(private val fragment: EditNameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityGuardHelper.hideKeyboard(fragment)
        val activity = fragment.requireActivity()
        // The picker shows names, but the starting index is computed in genders. Both lists must
        // keep the same order for the preselection to land on the right label.
        val genders = listOf(Gender.MALE, Gender.FEMALE)
        val names = listOf(
            activity.getString(R.string.home_job_gender_male),
            activity.getString(R.string.home_job_gender_female)
        )
        // An unknown gender preselects the first entry.
        val index = genders.indexOf(fragment.cardViewModel.card.value?.gender).coerceAtLeast(0)
        val onSelect: (Gender) -> Unit = { gender ->
            fragment.cardViewModel.updateCard(RequestUpdateNameCard(gender = gender))
        }
        val options = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS).apply {
            context = activity
            optionsSelectListener = ItemClickListener(onSelect, genders, 0)
            textColorCenter = Color.BLACK
            textColorOut = Color.BLACK
            textSizeContent = 20
            lineSpacingMultiplier = 2.0f
            // option1 is the starting row. It is 1 when the card says FEMALE and 0 for MALE or
            // anything else.
            option1 = index
            // The picker is attached to the activity's content view.
            decorView = activity.findViewById<ViewGroup>(android.R.id.content)
        }
        val picker = OptionsPickerView<String>(options)
        picker.setPicker(names, null, null)
        picker.show()
    }
}
