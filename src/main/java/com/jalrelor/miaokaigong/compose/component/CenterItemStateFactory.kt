/*
 * Builds a new CenterItemState from the stored start index and scroll offset each time it is
 * invoked, so it can serve as a state factory.
 */
package com.jalrelor.miaokaigong.compose.component

class CenterItemStateFactory(
    private val initialCenterItemIndex: Int,
    private val initialCenterItemScrollOffset: Int
) : Function0<CenterItemState> {
    override fun invoke(): CenterItemState =
        CenterItemState(
            initialCenterItemIndex = initialCenterItemIndex,
            initialCenterItemScrollOffset = initialCenterItemScrollOffset
        )

}
