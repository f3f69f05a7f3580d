/*
 * Constraint block for the by-number title, linking its top to the bottom of the fixed-pack list
 * so the title follows that list.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class PackConstraintLambda(private val packRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(packRef.bottom)
  }
}
