/*
 * Constraint block that hands a_9 and a_7.a_7 to AppLog.linkTo with 33f and flag 4, then calls
 * i_2.a with the scope and a_7.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import layout.AppLog
import kotlin.jvm.internal.Lambda

internal object ConstraintStepC : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(constraintScope: i_2) {
        val go = constraintScope.a_9
        val start = constraintScope.a_7
        AppLog.linkTo(go, start.a_7, 33f, 4)
        i_2.a(constraintScope, start)
    }
}
