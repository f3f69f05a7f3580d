/*
 * The class is open, so a subclass set as ToastUtil.delegate can replace makeToast with its own
 * toast.
 */
package app.toast

import android.content.Context
import android.widget.Toast

/**
 * Makes the toast that ToastHelper shows: the system's plain short toast.
 */
open class DefaultToastDelegate {
    open fun makeToast(context: Context, message: CharSequence): Toast =
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
}
