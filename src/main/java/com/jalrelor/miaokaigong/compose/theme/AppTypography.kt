/*
 * Builds the app's Material Typography with only body2 set, so every other style keeps Material's
 * default.
 */
package com.jalrelor.miaokaigong.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object AppTypography {

    val typography: Typography

    init {
        val fontWeight = FontWeight.Normal

        // The single text style: 12sp font size, 16sp line height and 0.4em letter spacing, using
        // the fixed font weight and line-height alignment above.
        val fontSize = 12.sp
        val lineHeight = 16.sp
        val letterSpacing = 0.4.em
        val lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        // Font padding is off, so the 16sp line height alone sets each line's space, and with
        // Center alignment and no trim the extra space is shared evenly above and below the text.
        val platformStyle = PlatformTextStyle(false)

        val textStyle = TextStyle(fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, lineHeight = lineHeight, platformStyle = platformStyle, lineHeightStyle = lineHeightStyle)

        // The typography is built from the one style above and is created once, when the class
        // loads.
        typography = Typography(body2 = textStyle)
    }
}
