/*
 * Forwards every tap to the adapter's onAddClick, whichever view fired it.
 */
package namecard.projectlist

import android.view.View

/**
 * 添加项目
 */
class AddClickListener(private val adapter: ProjectListAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onAddClick()
    }
}
