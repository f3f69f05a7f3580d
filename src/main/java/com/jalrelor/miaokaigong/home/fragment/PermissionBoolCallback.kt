/*
 * Runs next only when the first permission flag is true; the second flag is ignored.
 */
package com.jalrelor.miaokaigong.home.fragment

class PermissionBoolCallback(
    private val next: () -> Unit,
) : (Boolean, Boolean) -> Unit {

    override fun invoke(result: Boolean, showedSystemDialog: Boolean) {
        if (result) {
            next()
        }
    }
}
