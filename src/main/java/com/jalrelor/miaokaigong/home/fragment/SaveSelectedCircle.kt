/*
 * Copies the circle held in the shared selected-circle state into the view model's selectedCircle,
 * reading the state at call time rather than at creation.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.runtime.MutableState
import com.jalrelor.miaokaigong.home.model.Circle
import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel
import kotlin.jvm.internal.Lambda

/**
 * Lambda that stores the selected circle in the view model.
 */
private class SaveSelectedCircle(
    private val viewModel: CircleViewModel,
    private val selectedCircle: MutableState<Circle>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.selectedCircle = selectedCircle.value
    }
}
