/*
 * Draws one row of a message list in Jetpack Compose. A 46dp icon sits on the left, followed by a
 * column with the title and time on one line, a one-line summary below them and an optional
 * divider at the bottom. The whole row is clickable and calls the caller's onClick.
 */
package com.jalrelor.miaokaigong.message.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * icon is a drawable resource id passed to painterResource. divider defaults to true, so callers
 * pass false to leave the separator out. onClick defaults to a no-op, yet the row still takes
 * clicks and shows click feedback.
 */
@Composable
fun MessageItem(
    icon: Int,
    title: String,
    time: String,
    summary: String,
    divider: Boolean = true,
    onClick: () -> Unit = { }
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Image(
            painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                .size(46.dp)
        )
        Column {
            // SpaceBetween pushes the title to the start and the time to the end of the full-width
            // line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = title,
                    color = Color(0xFF333333),
                    fontSize = 15.sp
                )
                Text(
                    text = time,
                    color = Color(0xFF9A9A9A),
                    fontSize = 12.sp
                )
            }
            // maxLines = 1 with Ellipsis cuts a long summary to a single line ending in an
            // ellipsis.
            Text(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 17.dp)
                    .fillMaxWidth(),
                text = summary,
                color = Color(0xFF9A9A9A),
                fontSize = 12.sp,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The divider is inside the column, so it starts after the icon instead of spanning
            // the whole row.
            if (divider) {
                Divider(color = Color(0xFFF0F0F0), thickness = 1.dp)
            }
        }
    }
}
