/*
 * Draws a button-like label: bold white text on a rounded orange-red gradient that calls onClick
 * when tapped. The ConstraintLayout fills the width allowed by modifier, and the text is centred
 * in it at a share of that width.
 */
package com.jalrelor.miaokaigong.lawaid.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun ClickableText(
    text: String,
    modifier : Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // ================== 使用 ConstraintLayout ==================
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val textRef = createRef()

        // The Int argument is a percent of the shorter side; one shape feeds both background and
        // clip, so the ripple from clickable stays inside the same rounded corners.
        val shape = RoundedCornerShape(4)
        Text(
            text = text,
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0xFFFF957D), Color(0xFFF96257))
                    ),
                    shape = shape
                )
                // 裁剪
                .clip(shape)
                .clickable(onClick = onClick)
                .padding(vertical = 8.dp)
                .widthIn(max = 290.dp)
                .constrainAs(textRef) {
                    centerHorizontallyTo(parent)
                    // The percent is of the parent's width, for example 0.77 of a 400dp row gives
                    // 308dp.
                    width = Dimension.percent(0.77f)
                },
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
