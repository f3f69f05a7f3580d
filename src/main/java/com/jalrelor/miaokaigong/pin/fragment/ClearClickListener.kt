package com.jalrelor.miaokaigong.pin.fragment

import android.view.View
import android.widget.TextView
import kotlin.collections.p_2

class ClearClickListener(private val fragment: PinRangeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view must be a non-null TextView, or the cast throws.
        v.run { this as TextView
            with(fragment) {
                pinViewModel.run {
                    providersLiveData.j(p_2.d1(selectedIds))
                }
                o().S()
            }
        }
    }
}
