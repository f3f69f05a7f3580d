package com.jalrelor.miaokaigong.compose.component

import q0.a_2

object StepCountMapper :(a_2)->Int{
    override fun invoke(pxX: a_2): Int {
       // The quotient by 20 is truncated toward zero, e.g. 59 gives 2.
       return (a_2.g(pxX.a_6)/20f).toInt()
    }
}
