/*
 * Runs next only when the single permission is granted; any denial, permanent or not, does
 * nothing.
 */
package com.jalrelor.miaokaigong.home.fragment

internal class SinglePermissionCallback(private val next: () -> Unit): (Boolean, Boolean) -> Unit {

    override fun invoke(granted: Boolean, foreverDenied: Boolean) {
        if (granted) {
            this.next.invoke()
        }
    }
}
