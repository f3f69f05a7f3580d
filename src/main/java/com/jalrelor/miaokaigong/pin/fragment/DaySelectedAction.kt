/*
 * Stores the chosen day count, null included, in the view model's day LiveData on the calling
 * thread.
 */
package com.jalrelor.miaokaigong.pin.fragment

class DaySelectedAction(private val pinFragment: PinFragment) : (Int?) -> Unit {
    override fun invoke(day: Int?) {
        pinFragment.pinViewModel.intLiveData.value = day
    }
}
