/*
 * Renders one message entry: a centered grey timestamp above a rounded light-grey card that shows
 * a one-line title and a summary. The card reacts to taps only when a callback is supplied.
 */
package com.jalrelor.miaokaigong.message.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stateless: callers own all the text and the optional callback. A null callback leaves the card
 * non-clickable, because clickable is disabled and gets an empty lambda.
 */
@Composable
fun MessageItem(
    time: String,
    title: String,
    summary: String,
    onClick: (() -> Unit)? = null
){
    // The outer padding separates consecutive entries when they are stacked in a list.
    Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
        // The timestamp is centered within the outer Column, whose children otherwise align to the
        // start.
        Text(
            time,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 9.dp),
            fontSize = 12.sp,
            color = Color(0xFF9A9A9A),
            overflow = TextOverflow.Ellipsis
        )
        // Card holding title and summary; clickable only when a handler is set
        Column(
            modifier = Modifier
                .clickable(enabled = onClick != null, onClick = onClick ?: {})
                .background(Color(0xFFF5F5F5), RoundedCornerShape(8.dp))
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // The title is capped at one line and ellipsized. Centered line height with no trim
            // keeps the text vertically balanced in its line box.
            Text(
                title,
                fontSize = 15.sp,
                color = Color(0xFF333333),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
            // The summary sets no maxLines, so it wraps to as many lines as its text needs.
            Text(
                summary,
                modifier = Modifier.padding(top = 12.dp),
                color = Color(0xFF9A9A9A),
                style = MaterialTheme.typography.body2
            )
        }

    }
}
