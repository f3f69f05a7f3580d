package com.jalrelor.miaokaigong.comm.ui

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 点击监听器：点击时将 [flag] 置为 true，并执行可选的 [action]。
 * 因为要操作外部布尔变量，所以用 Ref 传入。
 */
class FlagClickListener(
    val flag: Ref.BooleanRef,
    val action: (() -> Unit)? = null
) : View.OnClickListener {
    /**
     * The flag is set before action runs, so a GuardedAction sharing this ref skips its own
     * action.
     */
    override fun onClick(v: View?) {
        flag.element = true
        action?.invoke()
    }
}
