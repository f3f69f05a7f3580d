/*
 * Runs the stored action only when the all flag is true. The three lists are accepted but ignored.
 */
package com.jalrelor.miaokaigong.home.fragment

class PermissionGrantedCallback(private val next: () -> Unit) :
    Function4<Boolean, List<String>, List<String>, List<String>, Unit> {

    override fun invoke(
        all: Boolean,
        denied: List<String>,
        invalidUri: List<String>,
        hasInvalid: List<String>
    ) {
        if (all) next.invoke()
    }
}
