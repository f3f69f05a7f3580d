/*
 * Constraint block that makes one AppLog.linkTo call pairing the scope's a_9 with the captured
 * packTitleRef.b_5, using 0f and flag 6.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.j_2
import layout.AppLog
import kotlin.jvm.internal.Lambda

internal class ConstraintStepRC(private val packTitleRef: j_2) : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(constraintScope: i_2) {
        AppLog.linkTo(constraintScope.a_9, packTitleRef.b_5, 0f, 6)
    }
}
