/*
 * Builds a closed path from two points derived from the draw scope and draws it with a paint
 * carrying the given color. A CornerPathEffect, whose radius is converted from 1.5f, rounds the
 * path's corners.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.graphics.CornerPathEffect
import kotlin.jvm.internal.Lambda

/**
 * Lambda for drawing a triangle marker in the given color on the canvas.
 */
private class CirclePathDrawer(
    private val color: Long
) : Lambda<Unit>(1),
    (a0.f_2) -> Unit {
    override fun invoke(drawScope: a0.f_2) {
        val path = kotlin.jvm.internal.f_2.e()
        path.a(
            z.f_2.d(drawScope.b()),
            0.0f
        )
        path.a(
            z.f_2.d(drawScope.b()) / 2,
            z.f_2.b(drawScope.b())
        )
        path.close()
        val paint = androidx.compose.ui.graphics.h_2.a()
        paint.g(color)
        paint.u(0)
        val cornerRadius = drawScope.w0(1.5f)
        paint.p(
            androidx.compose.ui.graphics.j_2(
                CornerPathEffect(cornerRadius)
            )
        )
        drawScope.E().d().a(path, paint)
    }
}
