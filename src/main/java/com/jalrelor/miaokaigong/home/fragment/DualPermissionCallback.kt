/*
 * Runs the stored action only when the first of the two boolean flags is true.
 */
package com.jalrelor.miaokaigong.home.fragment

class DualPermissionCallback(
    private val next: () -> Unit
): Function2<Boolean,Boolean,Unit> {
    override fun invoke(p1: Boolean, p2: Boolean) {
        if (p1) {
            next.invoke()
        }
    }

}
