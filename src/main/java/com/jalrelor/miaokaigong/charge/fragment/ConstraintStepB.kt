/*
 * Constraint block that hands the scope's a_9 and a_7.a_7 to AppLog.linkTo with 7f, then b and
 * a_7.b to ArrayUtils.linkEdgeTo with 4f; both calls use flag 4.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import layout.AppLog
import app.location.ArrayUtils
import kotlin.jvm.internal.Lambda

internal object ConstraintStepB : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(constraintScope: i_2) {
        val go = constraintScope.a_9
        val start = constraintScope.a_7
        AppLog.linkTo(go, start.a_7, 7f, 4)
        ArrayUtils.linkEdgeTo(constraintScope.b, start.b, 4f, 4)
    }
}
