/*
 * Builds one text style once, when the class loads, from the z_2.e font family, a 12sp size, a
 * 16sp line height and 0.4em letter spacing. It then wraps that style in an x0_2 and keeps it in
 * the public static typography field.
 */
package com.jalrelor.miaokaigong.compose.theme;

import androidx.compose.material.x0_2;
import androidx.compose.ui.text.font.z_2;
import androidx.compose.ui.text.p_2;
import androidx.compose.ui.text.style.f_2;
import androidx.compose.ui.text.x_2;

import units.AppLog;

public final class AppTypography {

    public static final x0_2 typography;

    static {
        z_2 fontFamily = z_2.e;

        long fontSize = AppLog.sp(12);
        long lineHeight = AppLog.sp(16);
        long letterSpacing = AppLog.em(0.4);
        f_2 textAlign = new f_2(f_2.a_2.a);
        p_2 platformStyle = new p_2(false);

        x_2 textStyle = new x_2(0L, fontSize, fontFamily, null, null, letterSpacing, null, null, lineHeight, platformStyle, textAlign, 3342201);

        typography = new x0_2(textStyle, 15359);
    }
}
