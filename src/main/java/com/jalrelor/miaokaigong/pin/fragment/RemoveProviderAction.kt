/*
 * Removes one chosen location from the provider set in the view model by copying the set, dropping
 * the item and assigning the copy back, so observers receive a new instance.
 */
package com.jalrelor.miaokaigong.pin.fragment

import com.jalrelor.miaokaigong.comm.provider.LocChoice

class RemoveProviderAction(private val pinFragment: PinFragment) : (LocChoice, Int) -> Unit {
    override fun invoke(chosen: LocChoice, i: Int) {
        //从现在的set中选出和移除选出的Item
        val curList = pinFragment.pinViewModel.providersLiveData.value ?: emptySet()
        curList.toMutableSet().run {
            remove(chosen)
            pinFragment.pinViewModel.providersLiveData.value = this
        }
    }
}
