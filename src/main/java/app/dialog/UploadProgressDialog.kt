/*
 * loadingDialog fills the params through a block, then builds and shows the dialog, which is laid
 * out in code as a centred column. Because the dialog cannot be cancelled, dismissing it is left
 * to whoever holds the returned dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * A dialog with a spinner and a message ("上传中…", "发布中…"), shown while something uploads or
 * saves; the back key and outside taps do not close it.
 */
class UploadProgressDialog(context: Context, params: UploadDialogParams) : Dialog(context) {

    /**
     * An unset message leaves the text empty, so only the spinner shows.
     */
    class UploadDialogParams {
        var message: String = ""
    }

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // 24dp is turned into pixels by the screen density, so at density 3 each side gets 72
        // pixels of padding.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        content.setPadding(padding, padding, padding, padding)
        content.addView(ProgressBar(context))
        val messageView = TextView(context)
        messageView.text = params.message
        messageView.gravity = Gravity.CENTER
        content.addView(messageView)
        setContentView(content)
    }
}

/**
 * Builds the dialog for the fragment's activity with the params the block fills in, and shows it.
 */
fun loadingDialog(fragment: Fragment, block: UploadProgressDialog.UploadDialogParams.() -> Unit): UploadProgressDialog {
    val params = UploadProgressDialog.UploadDialogParams()
    params.block()
    // requireActivity throws when the fragment is not attached, so this has to be called while it
    // is.
    val dialog = UploadProgressDialog(fragment.requireActivity(), params)
    dialog.show()
    return dialog
}
