/*
 * Wraps the apply button in an Android view so XML layouts can host it. The click handler and top
 * padding are held in Compose state, so setting either property from view code updates what the
 * composable reads and redraws it. A remembered timestamp inside the composable limits taps, so
 * the handler runs at most once per second.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import com.jalrelor.miaokaigong.lawaid.component.ClickableText

class SubmitButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as a no-op, so taps before a handler is assigned do nothing.
     */
    private val onSubmitClickState = mutableStateOf<() -> Unit>({})

    var onSubmitClick: () -> Unit
        get() = onSubmitClickState.value
        set(value) {
            onSubmitClickState.value = value
        }

    /**
     * 31 dp applies until paddingTop or setPaddingTop replaces it.
     */
    private val paddingTopState = mutableStateOf(31.dp)

    var paddingTop: Dp
        get() = paddingTopState.value
        set(value) {
            paddingTopState.value = value
        }

    /**
     * The list screen gives the top padding in dp as a plain number.
     */
    fun setPaddingTop(dp: Int) {
        paddingTop = dp.dp
    }

    @Composable
    override fun Content() {
        AppTheme {
            // remember keeps this across recompositions, and it starts at 0, so the first tap
            // passes the check.
            val lastClickTime = remember { mutableStateOf(0L) }
            ClickableText(
                text = stringResource(R.string.law_aid_apply_button),
                onClick = {
                    val currentTime = System.currentTimeMillis()
                    val lastClick = lastClickTime.value
                    // Ignore clicks within one second of the last handled one
                    if (currentTime - lastClick > 1000) {
                        onSubmitClick()
                        // Recorded only after a handled tap, so ignored taps do not extend the
                        // wait: taps at 0.0 s, 0.6 s and 1.2 s run the handler at 0.0 s and 1.2 s.
                        lastClickTime.value = currentTime
                    }
                },
                modifier = Modifier.padding(
                    top = paddingTopState.value
                )
            )
        }
    }
}
