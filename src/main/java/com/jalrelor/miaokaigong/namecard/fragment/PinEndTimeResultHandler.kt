/*
 * Applies the result of the pin end time picker: on an OK result it reads the chosen end date from
 * the intent, marks the cached card as pinned with that date and refreshes the pin display.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.content.Intent
import android.os.Build
import androidx.core.content.IntentCompat
import java.util.Date

class PinEndTimeResultHandler(
    private val fragment: NameCardFragment,
) : Function2<Int, Intent?, Unit> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode != android.app.Activity.RESULT_OK) return
        // A missing intent, a missing extra or a value that is not a Date yields null, but the
        // card is still pinned.
        val topEndTime: Date? = if (data != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                IntentCompat.getSerializableExtra(data, "result_pin_end_time", Date::class.java)
            } else {
                data.getSerializableExtra("result_pin_end_time") as? Date
            }
        } else {
            null
        }
        val card = fragment.nameCardViewModel.card.value
        if (card != null) {
            card.top = true
            card.topEndTime = topEndTime
        }
        fragment.updatePinState(true, topEndTime)
    }
}
