/*
 * Shows starred materials in a RecyclerView list with a cover image, name, description and a
 * two-part price, and keeps each row's star icon in step with the data. Rows are built once in
 * onCreateViewHolder, where the row and star-button listeners are attached, and are then filled by
 * onBindViewHolder. updateStarred changes the star flag in data and posts a "payload_star" change,
 * which onBindPayloads handles by swapping only the star icon.
 */
package com.jalrelor.miaokaigong.star.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.DiffUtil
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.StarMaterialItemBinding
import app.video.RecyclerAdapterBase
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar

class MaterialStarAdapter : RecyclerAdapterBase<MaterialForStar>(0) {

    var onItemClickListener: ((MaterialForStar) -> Unit)? = null
    @JvmField var onItemChildClickListener: ((MaterialForStar, Int) -> Unit)? = null

    /**
     * Matches rows by id and rebinds a matched row only when equals reports a change.
     */
    object DefaultMaterialStarType : DiffUtil.ItemCallback<MaterialForStar>() {
        override fun areItemsTheSame(oldItem: MaterialForStar, newItem: MaterialForStar) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MaterialForStar, newItem: MaterialForStar) = oldItem == newItem
    }

    init {
        setItemCallback(DefaultMaterialStarType)
    }

    override fun onCreateViewHolder(recyclerView: RecyclerView): BaseViewHolder {
        val holder = MaterialStarHolder(
            StarMaterialItemBinding.inflate(
                LayoutInflater.from(recyclerView.context), recyclerView

            )
        )

        // 点击条目
        holder.binding.apply {
            // Both listeners hold the holder and look up the item at click time, so recycled rows
            // act on their current item.
            root.setOnClickListener(MaterialStarClickListener(this@MaterialStarAdapter, holder))
            // 点击收藏按钮
            btnStar.setOnClickListener(MaterialStarClickListener2(holder, this@MaterialStarAdapter))
        }

        return holder
    }

    /**
     * Only the first item with this id is updated, and a missing id is ignored; the payload keeps
     * the rebind to the star icon.
     */
    fun updateStarred(id: Int, star: Boolean) {
        data.indexOfFirst { it.id == id }.takeIf { it != -1 }?.let {
            data[it].star = star
            notifyItemChanged(it, "payload_star")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, binding: Any) {
        holder as MaterialStarHolder
        (binding as MaterialForStar).let { item ->
            holder.binding.apply {
                // An empty URL falls back to the launcher icon, and the corners are rounded by 8dp
                // converted with the system density.
                val imageUrl = item.imageUrl.ifEmpty { R.mipmap.ic_launcher }
                ivCover.load(imageUrl) {
                    scale(Scale.FILL)
                    transformations(RoundedCornersTransformation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)))
                }
                tvName.text = item.name.trim()
                tvDesc.text = item.desc.trim()
                // stripTrailingZeros with toPlainString turns 12.50 into "12.5" and 100.00 into
                // "100" rather than "1E+2"; a null price gives an empty string.
                val priceText = item.price?.stripTrailingZeros()?.toPlainString() ?: ""
                // 价格与单位分段着色
                tvPrice.spans {
                    append("¥$priceText")
                    foregroundColor = Color.parseColor("#EA4b28")
                    append("/${item.priceMetric}")
                    foregroundColor = Color.parseColor("#999999")
                    fontSize = 12
                    isBold = true
                }
                // Invisible rather than gone, so the price slot keeps its space in the layout when
                // there is no price.
                tvPrice.isInvisible = priceText.isEmpty()

                tvInvalidReason.text = item.invalidReason.trim()
                // The invalid group and its trimmed reason show only for invalid materials.
                invalidGroup.isGone = !item.invalid
                btnStar.setImageResource(if (item.star) R.drawable.job_detail_ic_star_done else R.drawable.job_detail_ic_star_not)

            }
        }
    }

    override fun onBindPayloads(holder: BaseViewHolder, item: Any, payloads: MutableList<Any>) {
        holder as MaterialStarHolder
        (item as MaterialForStar).let {
            // Only the first payload is read; empty or unknown payloads leave the views as they
            // are.
            val payload = payloads.firstOrNull() ?: return
            when (payload.toString()) {
                "payload_star" -> {
                    holder.binding.btnStar.setImageResource(
                        if (it.star) R.drawable.job_detail_ic_star_done
                        else R.drawable.job_detail_ic_star_not
                    )
                }
            }
        }
    }

}
