/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.jalrelor.miaokaigong.compose.component

object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // NoOp
    }
}
