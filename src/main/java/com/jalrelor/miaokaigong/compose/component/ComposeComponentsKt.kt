/*
 * Small composables that show the comm_loading string resource: a 48 dp column around a text
 * button, a 48 dp row with a 30 dp round-capped spinner beside the text, and a column with a
 * default-size spinner above the text. Each takes a caller Modifier. The two loading views apply
 * one color to both spinner and text, defaulting to black.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrelor.miaokaigong.R

@Composable
fun Button(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.height(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label takes the theme's onPrimary color rather than a parameter, and onClick is
        // passed through unchanged.
        TextButton(onClick = onClick) {
            Text(
                stringResource(R.string.comm_loading),
                color = MaterialTheme.colors.onPrimary
            )
        }
    }
}

@Composable
fun LoadingWithText(
    modifier: Modifier = Modifier,
    color: Color = Color.Black
) {
    Row(
        modifier = modifier.height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(Modifier.size(30.dp), color = color, strokeCap = StrokeCap.Round)
        // Padding of 8 dp on every side keeps the text apart from the spinner inside the row.
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(R.string.comm_loading),
            color = color
        )
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier, color: Color = Color.Black) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = color, strokeCap = StrokeCap.Round)
        Text(
            text = stringResource(R.string.comm_loading),
            color = color
        )
    }
}
