package app.video

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The app's list adapter for one row type: it keeps the rows in [data] (also read as [items]); a
 * subclass makes its holder from the RecyclerView, binds a whole row, or binds only the payloads
 * of a partial change. With an item callback set, a new list is diffed against the old one.
 */
abstract class RecyclerAdapterBase<T : Any>(val layoutResId: Int) : RecyclerView.Adapter<BaseViewHolder>() {
    val data: MutableList<T> = ArrayList()
    @JvmField val items: List<T> = data
    private var itemCallback: DiffUtil.ItemCallback<T>? = null

    abstract fun onCreateViewHolder(recyclerView: RecyclerView): BaseViewHolder

    abstract fun onBindViewHolder(holder: BaseViewHolder, binding: Any)

    open fun onBindPayloads(holder: BaseViewHolder, item: Any, payloads: MutableList<Any>) {}

    fun setItemCallback(callback: DiffUtil.ItemCallback<T>) {
        itemCallback = callback
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        onCreateViewHolder(parent as RecyclerView)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindViewHolder(holder, data[position] as Any)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else onBindPayloads(holder, data[position], payloads)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<T>) {
        val callback = itemCallback
        val old = ArrayList(data)
        data.clear()
        data.addAll(list)
        if (callback == null) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            override fun areItemsTheSame(o: Int, n: Int) = callback.areItemsTheSame(old[o], list[n])
            override fun areContentsTheSame(o: Int, n: Int) = callback.areContentsTheSame(old[o], list[n])
        }).dispatchUpdatesTo(this)
    }

    fun submitList(list: List<T>) = setItems(list)

    fun removeAt(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }
}
