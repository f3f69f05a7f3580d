/*
 * Runs the optional action on dismissal only while the shared flag is still false, so a dismissal
 * after a flagged click skips it.
 */
package com.jalrelor.miaokaigong.comm.ui

import kotlin.jvm.internal.Ref
import com.bigkoo.pickerview.listener.OnDismissListener

/**
 * 仅在 [flag] 未被置位时执行可选的 [action]，与 [FlagClickListener] 配合使用
 */
class GuardedAction(
    val flag: Ref.BooleanRef,
    val action: (() -> Unit)? = null
) : OnDismissListener {
    override fun onDismiss(o: Any?) {
        if (!flag.element) {
            action?.invoke()
        }
    }
}
