/*
 * Constraint block tied to a captured restCoinRef: AppLog.linkTo gets the scope's a_9 with
 * restCoinRef.b_5, 10f and flag 4, then i_2.a runs with the scope and a_7.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.j_2
import layout.AppLog
import kotlin.jvm.internal.Lambda

internal class ConstraintStepERest(private val restCoinRef: j_2) : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(scope: i_2) {
        val ref = scope.a_9
        AppLog.linkTo(ref, restCoinRef.b_5, 10f, 4)
        val parent = scope.a_7
        i_2.a(scope, parent)
    }
}
