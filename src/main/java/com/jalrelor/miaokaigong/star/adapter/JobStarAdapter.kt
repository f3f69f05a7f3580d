/*
 * Shows starred job entries in a RecyclerView list and keeps each row's star icon in step with the
 * backing data. Each row is created once in onCreateViewHolder, which wires the row and
 * star-button click listeners, and is then filled by onBindViewHolder from a JobForWorkerForStar.
 * After a star change, callers use updateStarred, which edits the item in data and posts a
 * "payload_star" change that onBindPayloads answers by redrawing only the star icon. The diff
 * callback set in init matches rows by id.
 */
package com.jalrelor.miaokaigong.star.adapter

import android.view.LayoutInflater
import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.DiffUtil
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.binding.StarJobItemBinding
import app.device.DateFormats
import app.device.DeviceUtils
import app.video.RecyclerAdapterBase
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar
import app.drawable.ShapeDrawable

class JobStarAdapter : RecyclerAdapterBase<JobForWorkerForStar>(0) {

    /**
     * Invoked by JobStarClickListener with the item under a tapped row; while it is null, row taps
     * do nothing.
     */
    var onItemClickListener: ((JobForWorkerForStar) -> Unit)? = null
    @JvmField var onItemChildClickListener: ((JobForWorkerForStar, Int) -> Unit)? = null

    /**
     * Rows with the same id count as the same entry; equals then decides whether a matched row
     * must be rebound.
     */
    object DefaultJobStarType : DiffUtil.ItemCallback<JobForWorkerForStar>() {
        override fun areItemsTheSame(oldItem: JobForWorkerForStar, newItem: JobForWorkerForStar) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: JobForWorkerForStar, newItem: JobForWorkerForStar) = oldItem == newItem
    }

    init {
        setItemCallback(DefaultJobStarType)
    }

    override fun onCreateViewHolder(recyclerView: RecyclerView): BaseViewHolder {
        val holder = JobStarHolder(
            StarJobItemBinding.inflate(
                LayoutInflater.from(recyclerView.context),
                recyclerView
            )
        )
        holder.binding.apply {
            // The label background is built once per holder rather than on every bind, so each
            // bind only toggles the label's activated state.
            val labelBackground = ShapeDrawable()
            labelBackground.applyDefaults()
            // Converts 8dp to pixels with the system display density, e.g. 8 × 3.0 = 24px on a
            // density-3 screen.
            labelBackground.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics))
            tvLabel.background = labelBackground
        }

        // 点击条目
        holder.binding.apply {
            // Both listeners get the holder rather than a position, so the item is looked up at
            // click time and stays correct after rows move or are recycled.
            root.setOnClickListener(JobStarClickListener(this@JobStarAdapter, holder))
            // 点击收藏按钮
            btnStar.setOnClickListener(JobStarClickListener2(holder, this@JobStarAdapter))
        }

        return holder
    }

    /**
     * Only the first item with this id is changed, and an unknown id leaves data and views alone;
     * the payload lets onBindPayloads redraw just the star icon instead of the whole row.
     */
    fun updateStarred(id: Int, star: Boolean) {
        data.indexOfFirst { it.id == id }.takeIf { it != -1 }?.let {
            data[it].star = star
            notifyItemChanged(it, "payload_star")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, binding: Any) {
        holder as JobStarHolder
        (binding as JobForWorkerForStar).let { item ->
            holder.binding.apply {
                tvLabel.text =
                    DeviceUtils.getAppContext().getString(if (item.source.isNormal) R.string.publish_job_label else R.string.publish_job_adv_label)
                // The activated state follows validity, so the label can be styled differently for
                // invalid entries.
                tvLabel.isActivated = !item.invalid
                jobTitle.text = item.desc
                jobWorkType.text = item.workType
                // An empty image URL falls back to the launcher icon resource id, since load
                // accepts either a URL or a resource.
                val icon = item.imgUrl.ifEmpty { R.mipmap.ic_launcher }
                jobIcon.load(icon) {
                    scale(Scale.FILL)
                    transformations(RoundedCornersTransformation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)))
                }
                // 显示已认证标签
                tvCertOk.isGone = !item.certLevel.isOk
                jobPerson.text = item.contactor.trim()
                // Null parts are dropped and the rest are joined with no separator, so the names
                // A, B and null give "AB".
                jobLocation.text = arrayOf(
                    item.proName,
                    item.cityName,
                    item.areaName
                ).filterNotNull().joinToString(separator = "")
                jobDate.text = DateFormats.dateFormat.format(item.firstPubTime)
                tvInvalidReason.text = item.invalidReason.trim()
                invalidGroup.isGone = !item.invalid
                btnStar.setImageResource(if (item.star) R.drawable.job_detail_ic_star_done else R.drawable.job_detail_ic_star_not)
            }
        }
    }

    override fun onBindPayloads(holder: BaseViewHolder, item: Any, payloads: MutableList<Any>) {
        holder as JobStarHolder
        (item as JobForWorkerForStar).let {
            // Only the first payload is read; with no payloads or an unknown one, no view is
            // changed.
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
