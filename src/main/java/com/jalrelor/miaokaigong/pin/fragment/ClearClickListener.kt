/*
 * On click, hands the fragment's selectedIds to providersLiveData as a new set, which drops
 * duplicates, then pops the back stack to close this screen.
 */
package com.jalrelor.miaokaigong.pin.fragment

import android.view.View
import android.widget.TextView

class ClearClickListener(private val fragment: PinRangeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        v.run { this as TextView
            with(fragment) {
                pinViewModel.run {
                    providersLiveData.value = selectedIds.toSet()
                }
                parentFragmentManager.popBackStack()
            }
        }
    }
}
