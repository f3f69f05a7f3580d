/*
 * Constraint block with the same body as ConstraintStepF: a_9 and a_7.a_7 go to AppLog.linkTo, b
 * and a_7.b go to ArrayUtils.linkEdgeTo, with 0f and flag 6.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import layout.AppLog
import app.location.ArrayUtils
import kotlin.jvm.internal.Lambda

internal object ConstraintStepP : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(c: i_2) {
        AppLog.linkTo(c.a_9, c.a_7.a_7, 0f, 6)
        ArrayUtils.linkEdgeTo(c.b, c.a_7.b, 0f, 6)
    }
}
