/*
 * Hosts Compose content inside a classic Android view, so the empty state can be placed in an XML
 * layout or created from code.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.jalrelor.miaokaigong.compose.theme.AppTheme

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    @Composable
    override fun Content() {
        AppTheme {
            // Draws the shared preview content, which renders EmptyState, inside the app theme.
            FragmentComposables.previewContent()
        }
    }
}
