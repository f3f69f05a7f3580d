/*
 * Opens a wheel picker listing the day counts allowed by the loaded pin configuration, then writes
 * the picked count back to the view model. The current day value becomes the wheel's starting
 * position. The picker options are built around an item click listener and the activity's content
 * view. One boolean ref is shared between the cancel listener and the dismiss handler. Nothing
 * opens while the configuration is still null.
 */
package com.jalrelor.miaokaigong.pin.fragment

import android.graphics.Color
import android.view.ViewGroup
import com.jalrelor.miaokaigong.comm.ui.GuardedAction
import com.jalrelor.miaokaigong.comm.ui.PickerActionListener
import com.jalrelor.miaokaigong.comm.ui.FlagClickListener
import com.jalrelor.miaokaigong.comm.ui.ItemClickListener
import kotlin.jvm.internal.Ref
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView

class DaysPickerAction(private val pinFragment: PinFragment) : () -> Unit {
    override fun invoke() {
        val pinConf = pinFragment.pinViewModel.pinConfigLiveData.value ?:
        return // 无配置，无天数可选择
        val activity = pinFragment.requireActivity()
        val curIndex = pinFragment.pinViewModel.intLiveData.value
        val selectedAction = PickerDaySelectedAction(pinFragment)
        val configObj = Ref.BooleanRef()
        //选项
        var options:List<Int> = pinConf.dayChoiceList
        // The stored value is a day count, not a position, so it is looked up in the list. A null
        // value, or one missing from the list, starts the wheel at 0; for example 7 in [3, 7, 15]
        // gives 1.
        val selectedIndex = curIndex?.run {
            val index = options.indexOf(this)
            if (index == -1) null else index
        } ?: 0
        val rootView =
            activity.findViewById<ViewGroup>(android.R.id.content)
        val onClickItemListener = ItemClickListener(selectedAction, options, 0)
        val pickerConfig = PickerOptions(1).apply {
            this.context = activity
            optionsSelectListener = onClickItemListener
            textColorCenter = Color.BLACK
            dividerColor = Color.BLACK
            textSizeContent = 20
            lineSpacingMultiplier = 2f
            option1 = selectedIndex
            // Attaching to the activity's content view lays the picker over the whole screen
            // rather than inside the fragment's own view.
            decorView = rootView
            cancelListener = FlagClickListener(configObj)
        }
        val picker = OptionsPickerView<Int>(pickerConfig)
        picker.setPicker(options, null, null)
        // configObj is the same ref given to the cancel listener above, so both listeners see one
        // flag.
        picker.setOnDismissListener(GuardedAction(configObj))
        picker.setOnCancelListener(PickerActionListener(null, 4))

        picker.show()
    }

    /**
     * Same write as DaySelectedAction, but it takes a non-null day.
     */
    class PickerDaySelectedAction(
        private val pinFragment: PinFragment,
    ) : (Int) -> Unit {
        override fun invoke(day: Int) {
            pinFragment.pinViewModel.intLiveData.value = day
        }
    }
}
