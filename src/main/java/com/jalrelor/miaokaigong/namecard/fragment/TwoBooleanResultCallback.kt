/*
 * Runs the continuation only when the first flag is true, and ignores the second.
 */
package com.jalrelor.miaokaigong.namecard.fragment

class TwoBooleanResultCallback(private val next: () -> Unit) :
    (Boolean, Boolean) -> Unit {
    override fun invoke(granted: Boolean, granted2: Boolean) {
        if (granted) {
            next()
        }
    }
}
