/*
 * Forwards a tap on a certificate row to the adapter's onCertClick callback, passing the
 * certificate at the holder's current position and the row's ivCert image. Taps that arrive while
 * the position is NO_POSITION are dropped.
 */
package adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CertItemBinding

class AdapterClickListener(
    private val holder: CertViewHolder,
    private val adapter: CertAdapter,
    private val binding: CertItemBinding
    ) :View.OnClickListener{
    override fun onClick(v: View?) {
        v as ConstraintLayout
        val position=holder.bindingAdapterPosition
        if(position==RecyclerView.NO_POSITION) return
        val listener=adapter.onCertClick
        listener?.invoke(adapter.certs[position],binding.ivCert)
    }


}
