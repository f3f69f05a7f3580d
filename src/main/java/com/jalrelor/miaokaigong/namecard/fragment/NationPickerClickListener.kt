/*
 * Shows a single-column wheel picker of the nations held by CommonDataProvider, after hiding the
 * keyboard, with the card's current nation preselected. A selection goes through ItemClickListener
 * to a NationChangedHandler for the fragment. One BooleanRef is shared by the cancel listener and
 * the dismiss action.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.device.ActivityGuardHelper
import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.comm.ui.FlagClickListener
import com.jalrelor.miaokaigong.comm.ui.GuardedAction
import com.jalrelor.miaokaigong.comm.ui.ItemClickListener
import com.jalrelor.miaokaigong.comm.ui.PickerActionListener
import com.jalrelor.miaokaigong.comm.model.Nation
import kotlin.jvm.internal.Ref
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView

class NationPickerClickListener(private val fragment: EditNameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = v as RelativeLayout
        ActivityGuardHelper.hideKeyboard(fragment)
        val activity = fragment.requireActivity()
        // Empty when the card or its nation is missing, which leaves the first row selected.
        val cardNation = fragment.cardViewModel.card.value?.nation ?: ""
        val changedHandler = NationChangedHandler(fragment)
        val pickerRef = Ref.BooleanRef()
        val nationCards: List<Nation> =
            CommonDataProvider.nations.ifEmpty { return }
        var index = 0
        if (cardNation.isNotEmpty()) {
            val position = nationCards.indexOfFirst { it.value == cardNation }
            // A nation not in the list also falls back to row 0; for example, a match at position
            // 5 preselects row 5.
            index = if (position == -1) 0 else position
        }
        val container = activity.findViewById<ViewGroup?>(android.R.id.content)
        val config = PickerOptions(1)
        config.context = activity
        config.optionsSelectListener = ItemClickListener(changedHandler, nationCards, 4)
        config.textColorCenter = Color.BLACK
        config.textColorOut = Color.BLACK
        config.textSizeContent = 20
        config.lineSpacingMultiplier = 2.0f
        config.option1 = index
        config.decorView = container
        config.cancelListener = FlagClickListener(pickerRef, null)
        val picker = OptionsPickerView<Nation>(config)
        // Null second and third lists make this a one-level picker.
        picker.setPicker(nationCards, null, null)
        picker.setOnDismissListener(GuardedAction(pickerRef, null))
        picker.setOnCancelListener(PickerActionListener(null, 7))
        picker.show()
    }
}
