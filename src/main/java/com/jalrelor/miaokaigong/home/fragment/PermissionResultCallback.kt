/*
 * Adapts a multi-permission result to a plain action: next runs only when the overall granted flag
 * is true, and the three lists do not change the outcome.
 */
package com.jalrelor.miaokaigong.home.fragment

internal class PermissionResultCallback(private val next: () -> Unit) : (
    Boolean,
    List<String>,
    List<String>,
    List<String>,
) -> Unit {

    override fun invoke(
        granted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
        foreverDeniedList: List<String>,
    ) {
        if (granted) {
            this.next.invoke()
        }
    }
}
