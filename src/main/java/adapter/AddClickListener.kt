/*
 * Forwards every click on the view it is set on to MediaAdapter.onAddClick, ignoring which view
 * was clicked.
 */
package adapter

import android.view.View

/**
 * The Add tile's click: hands over to the adapter's onAddClick.
 */
class AddClickListener(private val adapter: MediaAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onAddClick()
    }
}
