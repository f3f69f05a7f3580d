/*
 * Shows one request's details in an Android view for XML layouts. The record is held in Compose
 * state, so assigning lawAid from view code redraws LawAidDetails with the new value.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import com.jalrelor.miaokaigong.lawaid.model.LawAid

class WaitingResponseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * A default LawAid lets the view draw before any record is assigned.
     */
    private val lawAidState = mutableStateOf(LawAid())

    var lawAid: LawAid
        get() = lawAidState.value
        set(value) {
            lawAidState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            LawAidDetails(
                lawAid = lawAidState.value
            )
        }
    }
}
