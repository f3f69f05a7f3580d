/*
 * Constraint block that pins the by-number list's top to the bottom of the by-number title, handed
 * to constrainAs in CoinChargeContent.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class NumberTitleBottomLambda(private val numberTitleRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(numberTitleRef.bottom)
  }
}
