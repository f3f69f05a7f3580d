package com.jalrelor.miaokaigong.lawaid.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.lawaid.model.LawAid
import app.device.DateFormats

/**
 * 法援申请列表
 */
class LawAidAdapter : q3.b_2<Any, BaseViewHolder>(0), u3.d_2 {

    init {
        v()
    }

    var onItemClick: (LawAid) -> Unit = { }

    override fun D(parent: RecyclerView): BaseViewHolder {
        return ItemHolder(ItemView(parent.context))
    }

    override fun x(holder: BaseViewHolder, item: Any) {
        // Casts throw ClassCastException unless every row is a LawAid bound to an ItemHolder,
        // which is the only holder D creates.
        holder as ItemHolder
        item as LawAid
        holder.item.apply {
            type = item.type
            // A missing submit time shows as an empty string instead of failing.
            time = item.submitTime?.run { DateFormats.getDateTimeMinuteFormat().format(this) } ?: ""
            onClick = { onItemClick(item) }
        }
    }

    override fun g(position: Int): Long {
        return position.toLong()
    }

    override fun d(adapter: q3.b_2<*, *>): u3.b_2 = u3.b_2(adapter)

}
