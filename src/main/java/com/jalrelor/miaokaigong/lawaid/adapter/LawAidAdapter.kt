/*
 * Shows LawAid records as list rows with load-more paging: each row holder wraps a new ItemView,
 * and convert copies a record's type and formatted submit time into it and forwards its taps to
 * onItemClick.
 */
package com.jalrelor.miaokaigong.lawaid.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.lawaid.model.LawAid
import app.device.DateFormats

/**
 * 法援申请列表
 */
class LawAidAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0), LoadMoreModule {

    init {
        setHasStableIds(true)
    }

    var onItemClick: (LawAid) -> Unit = { }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ItemHolder(ItemView(parent.context))
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Both casts throw ClassCastException if the list holds anything but LawAid items, or if
        // the holder did not come from onCreateDefViewHolder.
        holder as ItemHolder
        item as LawAid
        holder.item.apply {
            type = item.type
            // A null submitTime shows as an empty string.
            time = item.submitTime?.run { DateFormats.dateTimeMinuteFormat.format(this) } ?: ""
            // The lambda reads onItemClick only when tapped, so a callback set later still reaches
            // rows that are already bound.
            onClick = { onItemClick(item) }
        }
    }

    /**
     * With stable ids on, each id is the position, so an id follows the slot rather than the
     * record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(baseQuickAdapter)

}
