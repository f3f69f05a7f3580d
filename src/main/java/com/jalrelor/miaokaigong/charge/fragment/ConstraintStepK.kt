/*
 * Constraint block with a single AppLog.linkTo call that pairs the scope's a_9 with a_7.a_7, using
 * 30f and flag 4.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import layout.AppLog
import kotlin.jvm.internal.Lambda

internal object ConstraintStepK : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(c: i_2) {
        val btn = c.a_9
        val start = c.a_7
        AppLog.linkTo(btn, start.a_7, 30f, 4)
    }
}
