/*
 * Wraps the LawAidItem composable in an Android View so view-based code, such as an adapter, can
 * show it. Setting type, time or onClick writes a Compose state that Content reads, so the item
 * recomposes with the new values.
 */
package com.jalrelor.miaokaigong.lawaid.adapter

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.jalrelor.miaokaigong.compose.theme.AppTheme

class ItemView constructor(
    context: Context
) : AbstractComposeView(
    context
) {
    private val typeState: MutableState<String> = mutableStateOf("")

    var type: String
        get() = typeState.value
        set(value) {
            typeState.value = value
        }
    private val timeState: MutableState<String> = mutableStateOf("")

    var time: String
        get() = timeState.value
        set(value) {
            timeState.value = value
        }
    /**
     * Starts as an empty lambda, so a tap before onClick is assigned does nothing.
     */
    private val onClickState: MutableState<() -> Unit> = mutableStateOf({})

    var onClick: () -> Unit
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            LawAidItem(type, time, onClick)
        }
    }

}
