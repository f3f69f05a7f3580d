/*
 * When the picker is cancelled, flips the filter bar's work type toggle back.
 */
package com.jalrelor.miaokaigong.home.fragment

internal class WorkTypePickerCancelCallback(
    private val fragment: HomeJobListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.filterBar.toggleWorkType()
    }
}
