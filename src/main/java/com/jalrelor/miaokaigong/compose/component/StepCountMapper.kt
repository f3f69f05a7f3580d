/*
 * Maps one step to each 20 px of max height, so 200 px gives 10.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.ui.unit.Constraints

object StepCountMapper :(Constraints)->Int{
    override fun invoke(pxX: Constraints): Int {
       return (pxX.maxHeight/20f).toInt()
    }
}
