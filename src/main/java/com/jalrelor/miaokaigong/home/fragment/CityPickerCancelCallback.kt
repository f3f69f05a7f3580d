/*
 * When the picker is cancelled, flips the filter bar's location toggle back.
 */
package com.jalrelor.miaokaigong.home.fragment

internal class CityPickerCancelCallback(
    private val fragment: HomeJobListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.filterBar.toggleLocation()
    }
}
