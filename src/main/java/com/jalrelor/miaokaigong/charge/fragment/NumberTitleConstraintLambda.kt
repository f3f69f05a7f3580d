/*
 * Places the privilege badge over the by-number title's upper-right corner, using negative margins
 * so it overlaps the title.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class NumberTitleConstraintLambda(
		private val numberTitleRef: ConstrainedLayoutReference
) :
    Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    // Start sits 20 dp left of the title's end; bottom sits 36 dp below the title's top, which
    // includes its 25 dp top padding.
    scope.start.linkTo(
        anchor = numberTitleRef.end,
        margin = (-20).dp)
    scope.bottom.linkTo(
        anchor = numberTitleRef.top,
        margin = (-36).dp)
  }
}
