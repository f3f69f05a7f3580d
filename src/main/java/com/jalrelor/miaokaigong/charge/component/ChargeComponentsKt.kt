/*
 * Draws a bottom purchase bar on a dark gradient strip, with either a prompt text or an animated
 * price on the left and a gradient buy button on the right. The fee is read through a lambda on
 * each composition, so the bar always shows the current amount. The previous fee is kept in state,
 * and comparing it with the current fee sets the price animation's direction. Clicks are dropped
 * while the fee is zero, or when they come within one second of the last accepted click.
 */
package com.jalrelor.miaokaigong.charge.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.compose.component.AnimatedText as PriceText

@Composable
fun buyBar(buyButton: String, modifier: Modifier = Modifier, fee: () -> Int, onBuy: () -> Unit) {
    // Kept across recompositions and starts at 0, so the first click passes the one-second check.
    var lastClickTime by remember { mutableStateOf(0L) }
    Box(
        modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(listOf(Color(0xFF41465A), Color(0xFF313447)))
            )
            .navigationBarsPadding()
            .height(77.dp)
    ) {
        // A zero fee shows the prompt instead of a price, and the click handler below also refuses
        // to buy.
        if (fee() == 0) {
            Text(
                text = stringResource(R.string.coin_charge_charge_amount),
                fontSize = 14.sp,
                color = Color(0xFFFFDDB8),
                modifier = Modifier
                    .padding(start = 22.dp)
                    .align(Alignment.CenterStart)
            )
        } else {
            // Starts as the current fee, so on first display newFee equals oldFee and down is
            // true.
            var oldFee by remember { mutableStateOf(fee()) }
            val newFee = fee()
            // SideEffect runs only after the composition commits, so during this pass oldFee still
            // holds the previous fee. For example, if the fee goes from 600 to 300, down is false
            // and oldFee then becomes 300.
            SideEffect {
                oldFee = newFee
            }
            val annoText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = 20.sp,
                        color = Color(0xFFFFDDB8),
                        fontFamily = FontFamily(Font(R.font.din_regular)),
                    )
                ) {
                    append("¥")
                }
                withStyle(
                    SpanStyle(
                        fontSize = 36.sp,
                        color = Color(0xFFFFDDB8),
                        fontFamily = FontFamily(Font(R.font.din_regular)),
                    )
                ) {
                    append(fee().toDecimalStr())
                }
            }
            PriceText(
                text = annoText,
                modifier = Modifier
                    .padding(start = 33.dp)
                    .align(Alignment.CenterStart),
                down = newFee >= oldFee
            )
        }
        // One shape is used for both the background and the clip, so the click ripple stays inside
        // the rounded corners.
        val buttonShape = RoundedCornerShape(29.dp)
        // Modifier order matters here: the end padding before the background leaves an outer
        // margin, and the padding after clickable enlarges the tappable pill.
        Text(
            text = buyButton,
            fontSize = 20.sp,
            color = Color(0xFF4B3120),
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
                .background(
                    brush = Brush.linearGradient(listOf(Color(0xFFFEE3C6), Color(0xFFF6D3AB))),
                    shape = buttonShape
                )
                .clip(buttonShape)
                .clickable(onClick = {
                    if (fee() == 0) {
                        return@clickable
                    }
                    // Ignore repeated clicks within one second
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 1000) {
                        // Only an accepted click updates lastClickTime. After an accepted click at
                        // 5000 ms, a click at 5800 is ignored and one at 6001 passes, and a gap of
                        // exactly 1000 is also ignored.
                        onBuy()
                        lastClickTime = now
                    }
                })
                .padding(horizontal = 25.dp, vertical = 3.dp)
        )
    }
}
