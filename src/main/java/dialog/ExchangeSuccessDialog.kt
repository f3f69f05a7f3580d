/*
 * Inflates its layout with no parent, writes count into the string resource's placeholder, wires
 * both buttons to dismiss and sets the view as content, all in the constructor, so the dialog is
 * ready before show.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.binding.ExchangeSuccessDialogBinding
import com.jalrelor.miaokaigong.R

/**
 * Tells that a points exchange went through and how many coins it brought; the close and OK
 * buttons dismiss it.
 */
class ExchangeSuccessDialog(context: Context, count: Int) : Dialog(context) {
    init {
        val binding = ExchangeSuccessDialogBinding.inflate(LayoutInflater.from(context))
        binding.tvCount.text = context.getString(R.string.sign_in_exchange_get_count, count)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }
}
