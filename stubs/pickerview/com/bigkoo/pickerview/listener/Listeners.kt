// Stand-in for Android-PickerView's listeners (the library is not served), with the members the
// app calls.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/** Confirm on an options picker: the chosen index of each shown level (0 for a level not shown). */
fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

/** Confirm on a date picker. */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

/** The picker has closed, whichever way. */
fun interface OnDismissListener {
    fun onDismiss(o: Any?)
}

/** The picker closed without a choice (cancel button, tap outside, back). */
fun interface OnCancelListener {
    fun onCancel()
}
