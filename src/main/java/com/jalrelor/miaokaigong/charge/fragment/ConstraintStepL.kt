/*
 * Returns resetNumber's current value on each call; ItemSelectLambda passes true to resetNumber.a,
 * and ConstraintStepN passes false.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.runtime.m1_2
import kotlin.jvm.internal.Lambda

internal class ConstraintStepL(private val resetNumber: m1_2<Boolean>) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return resetNumber.value
    }
}
