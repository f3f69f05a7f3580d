/*
 * Constraint block that passes the scope's a_7 to the scope's b method and does nothing else.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.i_2
import kotlin.jvm.internal.Lambda

internal object ConstraintStepA : Lambda<Unit>(1), Function1<i_2, Unit> {
    override fun invoke(constraintScope: i_2) {
        constraintScope.b(constraintScope.a_7)
    }
}
