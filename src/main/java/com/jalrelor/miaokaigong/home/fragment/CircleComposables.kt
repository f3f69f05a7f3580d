/*
 * Holds one shared composable lambda, created through a runtime helper with a fixed key, whose
 * body only skips to its group end when skipping is allowed.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.runtime.Composer

/**
 * Composable lambda instances used by the circle screen.
 */
object CircleComposables {
    @JvmField
    val contentLambda = androidx.compose.runtime.internal.b_2.c(
        { composer: Composer, changed: Int ->
            if (changed and 0xB == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        },
        -1257145653,
        false
    )
}
