/*
 * Applies a circle picked in the dialog and then passes viewModelScope and a SwitchCircleCoroutine
 * built for that circle to the helper call.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.home.model.Circle
import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel
import com.jalrelor.miaokaigong.home.viewmodel.SwitchCircleCoroutine
import kotlin.jvm.internal.Lambda

/**
 * Handler for circle selection from the picker dialog.
 */
private class CircleSelectHandler(
    private val viewModel: CircleViewModel,
    private val selectedCircle: MutableState<Circle>
) : Lambda<Unit>(1), (Circle) -> Unit {
    override fun invoke(circle: Circle) {
        // This is set before the call below, so the shared state already holds the new circle
        // whatever the coroutine later does.
        selectedCircle.value = circle
        val vm = viewModel
        val scope = vm.viewModelScope
        coil.a_2.Y(
            scope,
            kotlinx.coroutines.s0_2.a_6,
            null,
            SwitchCircleCoroutine(vm, circle, null),
            2
        )
    }
}
