/*
 * Runs the continuation only when the overall granted flag is true, and ignores the three
 * permission lists.
 */
package com.jalrelor.miaokaigong.namecard.fragment

class PermissionResultCallback(private val next: () -> Unit) :
    (Boolean, List<String>, List<String>, List<String>) -> Unit {
    override fun invoke(granted: Boolean, granted2: List<String>, declined: List<String>, declinedPermanently: List<String>) {
        if (granted) {
            next()
        }
    }
}
