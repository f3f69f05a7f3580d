/*
 * Builds a new WheelPickerState from the stored option count, the selected option and the repeat
 * flag on every invoke.
 */
package com.jalrelor.miaokaigong.compose.component

class PickerStateFactory(
    private val initialNumberOfOptions: Int,
    private val initiallySelectedOption: Int,
    private val repeatItems: Boolean,
) : Function0<WheelPickerState> {
    /**
     * The constructor's checks reject counts below 1 or from 33333333 upward.
     */
    override fun invoke(): WheelPickerState =
        WheelPickerState(
            numberOfOptions = initialNumberOfOptions,
            initiallySelectedOption = initiallySelectedOption,
            repeatItems = repeatItems
        )
}
