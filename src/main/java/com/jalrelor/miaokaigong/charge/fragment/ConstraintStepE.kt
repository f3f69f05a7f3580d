/*
 * Constraint block tied to a captured nameRef: AppLog.linkTo gets a_9 with nameRef.b_5 and 18f,
 * then b_5 with a_7.b_5 and 16f, and i_2.a runs last on a_7.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.j_2
import layout.AppLog
import kotlin.jvm.internal.Lambda

internal class ConstraintStepE(
    private val nameRef: j_2
) : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(c: i_2) {
        AppLog.linkTo(c.a_9, nameRef.b_5, 18f, 4)
        val top = c.a_7
        AppLog.linkTo(c.b_5, top.b_5, 16f, 4)
        i_2.a(c, top)
    }
}
