package util

import app.toast.ToastUtil

/**
 * Shows this text as a toast.
 */
fun String.show() = ToastUtil.show(this)
