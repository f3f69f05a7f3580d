/*
 * Adapts a picker's cancel callback to an optional Kotlin lambda, so a screen can react when the
 * user closes the picker without choosing.
 */
package com.jalrelor.miaokaigong.comm.ui

import com.bigkoo.pickerview.listener.OnCancelListener

/**
 * Runs [action] when a picker closes without a choice; [type] names the picker (0 address,
 * 1 work type, 4 date) and changes nothing.
 */
class PickerActionListener(
    private val action: (() -> Unit)?,
    private val type: Int
) : OnCancelListener {
    override fun onCancel() {
        // With a null action, cancelling does nothing.
        action?.invoke()
    }
}
