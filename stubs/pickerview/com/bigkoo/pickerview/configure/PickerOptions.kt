// Stand-in for Android-PickerView's PickerOptions (the library is not served): the settings a
// picker is built from, with the fields the app sets.
package com.bigkoo.pickerview.configure

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PickerOptions(@JvmField val buildType: Int) {
    @JvmField var context: Context? = null
    @JvmField var decorView: ViewGroup? = null
    @JvmField var optionsSelectListener: OnOptionsSelectListener? = null
    @JvmField var timeSelectListener: OnTimeSelectListener? = null
    /** Runs when the cancel button is clicked, before the picker closes. */
    @JvmField var cancelListener: View.OnClickListener? = null
    @JvmField var option1: Int = 0
    @JvmField var option2: Int = 0
    @JvmField var option3: Int = 0
    /** Year, month, day, hour, minute, second: which ones a date picker shows. */
    @JvmField var type: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    @JvmField var date: Calendar? = null
    @JvmField var startDate: Calendar? = null
    @JvmField var endDate: Calendar? = null
    @JvmField var textColorCenter: Int = 0xFF2A2A2A.toInt()
    @JvmField var textColorOut: Int = 0xFFA8A8A8.toInt()
    @JvmField var dividerColor: Int = 0xFFD5D5D5.toInt()
    @JvmField var textSizeContent: Int = 18
    @JvmField var lineSpacingMultiplier: Float = 1.6f

    companion object {
        const val TYPE_PICKER_OPTIONS = 1
        const val TYPE_PICKER_TIME = 2
    }
}
