/*
 * Holds a header for a lazy list's comment section, stored as a composable lambda with a
 * LazyItemScope receiver so it can be passed straight to an item call.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrelor.miaokaigong.R

internal object HeaderComposables {
    /**
     * Stacks a 10dp light-gray band that separates the section from the content above, the bold
     * 14sp "all comments" label and a 0.5dp hairline under it.
     */
    val commentsRowLambda: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            Divider(
                color = Color(0xFFF6F6F6),
                thickness = 10.dp
            )
            Text(
                text = stringResource(R.string.home_circle_all_comments),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Divider(
                color = Color(0xFFEDEDED),
                thickness = 0.5.dp
            )
        }
    }
}
