/*
 * Sets up the app's Compose theme: AppTheme runs MaterialTheme with the app typography, then
 * inside it overrides the text style, overscroll and density locals for all content. When
 * fullScreen is on, it then finds the hosting activity and, after each composition, makes the
 * system bars transparent and sets their icon appearance. Two Material palettes are built from
 * ThemeColors slots.
 */
package com.jalrelor.miaokaigong.compose.theme

import android.os.Build

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowInsetsControllerCompat

import app.device.DeviceUtils

/**
 * Slots go through Color's ULong constructor as packed values; background and surface share one
 * slot, as do their on-colors.
 */
private val DarkColorPalette = darkColors(
    primary = Color(ThemeColors.colorSlot3.toULong()),
    secondary = Color(ThemeColors.colorSlot6.toULong()),
    background = Color(ThemeColors.colorSlot10.toULong()),
    surface = Color(ThemeColors.colorSlot10.toULong()),
    error = Color(ThemeColors.colorSlot9.toULong()),
    onPrimary = Color(ThemeColors.colorSlot1.toULong()),
    onSecondary = Color(ThemeColors.colorSlot4.toULong()),
    onBackground = Color(ThemeColors.colorSlot11.toULong()),
    onSurface = Color(ThemeColors.colorSlot11.toULong()),
    onError = Color(ThemeColors.colorSlot7.toULong()),
)

private val LightColorPalette = lightColors(
    primary = Color(ThemeColors.colorSlot2.toULong()),
    primaryVariant = Color(ThemeColors.colorSlot8.toULong()),
    secondary = Color(ThemeColors.colorSlot5.toULong()),
    background = Color(ThemeColors.colorSlot12.toULong()),
    surface = Color.White,
    onPrimary = Color.White,
    onSecondary = Color(ThemeColors.colorSlot10.toULong()),
    onBackground = Color(ThemeColors.colorSlot10.toULong()),
    onSurface = Color.White,
)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppTheme(
    isDarkTheme: Boolean = false,
    fullScreen: Boolean = true,
    lightStatusBar: Boolean = !isDarkTheme,
    lightNavBar: Boolean = !isDarkTheme,
    disableGlowEdgeEffect: Boolean = false,
    content: @Composable () -> Unit
) {
    // Locals are provided inside MaterialTheme's content, so LocalTextStyle.current there is the
    // typography's body style, which then gets includeFontPadding turned on.
    MaterialTheme(
        typography = AppTypography.typography,
        content = {
            val composeEffectItems = arrayOf<ProvidedValue<*>>(
                LocalTextStyle provides LocalTextStyle.current.merge(
                    TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                ),
                LocalOverscrollConfiguration provides if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || !disableGlowEdgeEffect) {
                    // The current overscroll effect is kept on API 31+ or when glow is not
                    // disabled; only below API 31 with disableGlowEdgeEffect true does this fall
                    // through to null.
                    LocalOverscrollConfiguration.current
                } else {
                    // A null configuration turns off the overscroll effect for scrollables
                    // underneath.
                    null
                },
                LocalDensity provides LocalDensity.current.run {
                    // Screen density stays as it is, so with fontScale 1 a 16.sp text is drawn the
                    // same size as 16.dp whatever the system font setting.
                    val fontScale = 1.0f // 固定字体缩放倍数，不跟随系统设置
                    Density(density, fontScale)
                }
            )
            CompositionLocalProvider(
                *composeEffectItems,
                content = content
            )
        }
    )
    // Content is already composed here; without fullScreen the system bars stay as the system set
    // them.
    if (!fullScreen) return
    val activity = with(DeviceUtils) { LocalContext.current.findActivity() }
    // SideEffect runs after each successful composition, so changed bar-appearance flags are
    // applied again to the window.
    SideEffect {
        val window = activity.window.apply {
            statusBarColor = android.graphics.Color.TRANSPARENT
            navigationBarColor = android.graphics.Color.TRANSPARENT
            // This property exists only from API 29; setting it false stops the system drawing a
            // scrim behind the transparent navigation bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = false
            }
        }
        // A light appearance of true gives dark bar icons, meant for a light background.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = lightStatusBar
        controller.isAppearanceLightNavigationBars = lightNavBar
    }
}
