package app.toast

/**
 * Shows this text as a toast through ToastUtil.
 */
fun CharSequence.toToast() = ToastUtil.show(this)
