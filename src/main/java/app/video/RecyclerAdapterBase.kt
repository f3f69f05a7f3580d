/*
 * Keeps the rows in one list. An adapter that is also a LoadMoreModule gets one extra position at
 * data.size for the load-more row; getItemCount, getItemViewType and onBindViewHolder all apply
 * the same canLoad test, so they agree on where that row is. setData and addData notify a full or
 * a ranged change for page loads, and setItems diffs only when a callback is set.
 */
package app.video

import android.annotation.SuppressLint
import android.view.ViewGroup
import app.loadmore.LoadMoreHelper
import app.loadmore.LoadMoreModule
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The app's list adapter for one row type: it keeps the rows in [data] (also read as [items]); a
 * subclass makes its holder from the RecyclerView, binds a whole row, or binds only the payloads
 * of a partial change. With an item callback set, a new list is diffed against the old one.
 * An adapter that is a [LoadMoreModule] also gets a load-more row after its rows while its
 * [loadMoreHelper] can load, and binding a row near the end asks the helper for the next page.
 */
abstract class RecyclerAdapterBase<T : Any>(val layoutResId: Int) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * This is the only store of rows; items is the same list seen read-only, so the two always
     * agree.
     */
    val data: MutableList<T> = ArrayList()
    @JvmField val items: List<T> = data
    /**
     * While this is null, setItems falls back to a full refresh.
     */
    private var itemCallback: DiffUtil.ItemCallback<T>? = null

    /**
     * Creates the holders for normal rows; this class makes the load-more holder itself.
     */
    abstract fun onCreateViewHolder(recyclerView: RecyclerView): BaseViewHolder

    /**
     * The default row binding hands the item on to convert.
     */
    open fun onBindViewHolder(holder: BaseViewHolder, binding: Any) = convert(holder, binding)

    /**
     * Binds one whole row; the adapters that bind through [onBindViewHolder] leave it alone.
     */
    open fun convert(holder: BaseViewHolder, item: Any) {}

    /**
     * The RecyclerView this adapter is attached to, or null while detached.
     */
    var recyclerViewOrNull: RecyclerView? = null
        private set

    /**
     * Made once, by the adapter's own [LoadMoreModule.createLoadMoreHelper].
     */
    val loadMoreHelper: LoadMoreHelper by lazy(LazyThreadSafetyMode.NONE) {
        (this as LoadMoreModule).createLoadMoreHelper(this)
    }

    /**
     * Returns the same helper as loadMoreHelper, which is created on first access.
     */
    fun createLoadMoreHelper(): LoadMoreHelper = loadMoreHelper

    /**
     * loadMoreHelper is read only after the type check, so its initializer's cast is never reached
     * for an adapter without the module.
     */
    private val helperOrNull: LoadMoreHelper? get() = if (this is LoadMoreModule) loadMoreHelper else null

    /**
     * With 10 rows and a helper that can load, position 10 is the load-more row; with no helper,
     * or when canLoad is false, no position matches.
     */
    private fun isLoadMoreRow(position: Int) = position == data.size && helperOrNull?.canLoad() == true

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so that subclasses can reach the list they are shown in.
        recyclerViewOrNull = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViewOrNull = null
    }

    /**
     * Every normal row has type 0, so only the load-more row differs.
     */
    override fun getItemViewType(position: Int): Int = if (isLoadMoreRow(position)) LOAD_MORE_VIEW else 0

    /**
     * A first page: the rows are replaced, and a list that had reached its end may load more again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<T>) {
        // The helper is reset before notifyDataSetChanged, so the counts read during that refresh
        // already see the reset state.
        helperOrNull?.let {
            it.noMoreData = false
            it.loadState = LoadMoreStatus.Complete
        }
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun replaceData(list: List<T>) = setData(list)

    /**
     * A later page: the rows are appended.
     */
    fun addData(list: List<T>) {
        // start is read before appending and is the first new position; appending 5 rows to 20
        // notifies positions 20 to 24, and a load-more row moves from 20 to 25.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * The default ignores payloads and leaves the row as it was.
     */
    open fun onBindPayloads(holder: BaseViewHolder, item: Any, payloads: MutableList<Any>) {}

    fun setItemCallback(callback: DiffUtil.ItemCallback<T>) {
        itemCallback = callback
    }

    /**
     * 10 rows and a helper that can load give 11; without the module, or when canLoad is false,
     * the count is exactly data.size.
     */
    override fun getItemCount(): Int = data.size + (if (helperOrNull?.canLoad() == true) 1 else 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val helper = helperOrNull
        // Normal rows, and any row of an adapter without a helper, go to the subclass.
        if (viewType != LOAD_MORE_VIEW || helper == null) return onCreateViewHolder(parent as RecyclerView)
        // The load-more row's view comes from the helper's default state, not from layoutResId.
        val holder = BaseViewHolder(helper.defaultState.getRootView(parent))
        // A failed page is asked for again by tapping the row.
        holder.itemView.setOnClickListener {
            // Taps in any state other than Fail do nothing; a failed page retries and the row at
            // data.size is rebound, so it shows the new state.
            if (helper.loadState == LoadMoreStatus.Fail) {
                helper.triggerLoad()
                notifyItemChanged(data.size)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val helper = helperOrNull
        if (helper != null) {
            // This is called for every bound position, normal rows included, before the load-more
            // check.
            helper.checkLoadMore(position)
            if (isLoadMoreRow(position)) {
                helper.defaultState.convert(holder, position, helper.loadState)
                return
            }
        }
        // position is below data.size here, since only the load-more row sits past the rows.
        onBindViewHolder(holder, data[position] as Any)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full bind, otherwise the subclass gets only the change; the
        // payload path indexes data directly, so it expects no payload for the load-more row.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else onBindPayloads(holder, data[position], payloads)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<T>) {
        val callback = itemCallback
        // The copy of the old rows, taken before data is refilled, is what the diff compares
        // against.
        val old = ArrayList(data)
        data.clear()
        data.addAll(list)
        if (callback == null) {
            notifyDataSetChanged()
            return
        }
        // The diff runs on the calling thread after data already holds the new rows, and
        // dispatchUpdatesTo then reports inserts, removals, moves and changes between the copy and
        // the new list.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            // areItemsTheSame decides which old and new rows match, and areContentsTheSame decides
            // whether a matched row is rebound.
            override fun areItemsTheSame(o: Int, n: Int) = callback.areItemsTheSame(old[o], list[n])
            override fun areContentsTheSame(o: Int, n: Int) = callback.areContentsTheSame(old[o], list[n])
        }).dispatchUpdatesTo(this)
    }

    fun submitList(list: List<T>) = setItems(list)

    fun removeAt(position: Int) {
        // Removing position 3 of 10 shifts rows 4 to 9 down by one, which notifyItemRemoved
        // animates.
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    companion object {
        /**
         * The view type of the load-more row.
         */
        const val LOAD_MORE_VIEW = 0x10000222
    }
}
