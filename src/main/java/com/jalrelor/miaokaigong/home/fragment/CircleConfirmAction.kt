/*
 * Confirms the picker choice by reading the index the picker rows wrote into the shared IntRef,
 * passing that circle to the callback, and then closing the dialog.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.runtime.MutableState
import com.jalrelor.miaokaigong.home.model.Circle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Lambda for confirming circle selection from list.
 */
private class CircleConfirmAction(
    private val onSelected: (Circle) -> Unit,
    private val circles: List<Circle>,
    private val selectedIndex: Ref.IntRef,
    private val dialogState: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // An index outside the list, for example any index on an empty list, makes this lookup
        // throw before the dialog closes.
        onSelected(circles[selectedIndex.element])
        dialogState.value = false
    }
}
