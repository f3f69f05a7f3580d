/*
 * Constraint block that makes one AppLog.linkTo call with the scope's a_9, its a_7.a_7, 0f and
 * flag 6.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import layout.AppLog
import kotlin.jvm.internal.Lambda

internal object ConstraintStepRB : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(constraintScope: i_2) {
        AppLog.linkTo(constraintScope.a_9, constraintScope.a_7.a_7, 0f, 6)
    }
}
