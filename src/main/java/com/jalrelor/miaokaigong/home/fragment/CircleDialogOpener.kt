/*
 * Opens the circle picker by setting the shared dialog flag, but only when the observed circle
 * list currently holds at least one entry.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalrelor.miaokaigong.home.model.Circle
import kotlin.jvm.internal.Lambda

/**
 * Lambda for opening the circle picker dialog.
 */
private class CircleDialogOpener(
    private val dialogState: MutableState<Boolean>,
    private val circles: State<List<Circle>>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // An empty list leaves the flag unchanged, so no picker opens with nothing to choose.
        if (circles.value.isNotEmpty()) {
            dialogState.value = true
        }
    }
}
