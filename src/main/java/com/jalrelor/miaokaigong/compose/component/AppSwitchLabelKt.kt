package com.jalrelor.miaokaigong.compose.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

// Animated label content; the yen sign gets extra bottom padding
val yenLabel: @Composable AnimatedVisibilityScope.(AnnotatedString) -> Unit = { text ->
    Text(
        text = text,
        modifier = if (text.text == "¥") Modifier.padding(bottom = 4.dp) else Modifier
    )
}
