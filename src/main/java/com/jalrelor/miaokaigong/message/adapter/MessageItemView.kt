/*
 * Hosts the MessageItem composable inside a plain Android View for view-based code. Assigning its
 * state-backed properties recomposes the item.
 */
package com.jalrelor.miaokaigong.message.adapter

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.jalrelor.miaokaigong.compose.theme.AppTheme

class MessageItemView(context: Context) : AbstractComposeView(context) {

    /**
     * Starts empty and is read during composition, so later assignments redraw the text.
     */
    var time : String by mutableStateOf("")
    var title : String by mutableStateOf("")
    var summary : String by mutableStateOf("")

    // Inferred from mutableStateOf(null), so only null can be assigned
    var onClick : Nothing? by mutableStateOf(null)


    @Composable
    override fun Content() {
        AppTheme {
            // Wrapping in AppTheme means the summary's MaterialTheme typography is read within
            // that theme's scope.
            MessageItem(time, title, summary, onClick)
        }
    }
}
