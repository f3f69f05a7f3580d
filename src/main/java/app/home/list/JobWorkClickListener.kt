/*
 * Sends a tap on a LinearLayout row to JobWorkAdapter.onWorkClick, passing the holder's
 * bindingAdapterPosition on as is.
 */
package app.home.list

import android.view.View
import android.widget.LinearLayout

class JobWorkClickListener(
    val parent: JobWorkAdapter,
    val holder: JobWorkViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (view as LinearLayout).let {
            parent.onWorkClick(holder.bindingAdapterPosition)
        }
    }
}
