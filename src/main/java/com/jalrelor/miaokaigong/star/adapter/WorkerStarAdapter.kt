/*
 * Shows starred worker name cards in a RecyclerView list and keeps each card's star icon in step
 * with the data. onCreateViewHolder builds a card once and wires the row and star-button
 * listeners, and onBindViewHolder then fills it from a NameCardForStar. Each optional detail has
 * its own view that is hidden when its value is null, zero, empty or blank, so a card shows only
 * the details it has. updateStarred changes an item's star flag and posts a "payload_star" change,
 * which onBindPayloads answers by swapping only the star icon. Rows are diffed by id.
 */
package com.jalrelor.miaokaigong.star.adapter

import android.view.LayoutInflater
import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.DiffUtil
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerItemStarWorkerBinding
import app.device.DeviceUtils
import app.video.RecyclerAdapterBase
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.job.model.Gender as GenderEnum
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar
import com.jalrelor.miaokaigong.job.model.WorkStatus as WorkStatusEnum

class WorkerStarAdapter : RecyclerAdapterBase<NameCardForStar>(0) {

    var onItemClickListener: ((NameCardForStar) -> Unit)? = null
    @JvmField var onItemChildClickListener: ((NameCardForStar, Int) -> Unit)? = null

    /**
     * The same id means the same card; equals decides whether a matched card must be rebound.
     */
    object DefaultWorkerStarType : DiffUtil.ItemCallback<NameCardForStar>() {
        override fun areItemsTheSame(oldItem: NameCardForStar, newItem: NameCardForStar) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NameCardForStar, newItem: NameCardForStar) = oldItem == newItem
    }

    init {
        setItemCallback(DefaultWorkerStarType)
    }

    override fun onCreateViewHolder(recyclerView: RecyclerView): BaseViewHolder {
        val holder = WorkerStarHolder(
            RecyclerItemStarWorkerBinding.inflate(
                LayoutInflater.from(recyclerView.context), recyclerView

            )
        )

        // 点击条目
        holder.binding.apply {
            // The listeners keep the holder rather than a position, so the item is resolved when
            // the tap happens.
            root.setOnClickListener(WorkerStarClickListener(this@WorkerStarAdapter, holder))
            // 点击收藏按钮
            btnStar.setOnClickListener(WorkerStarClickListener2(holder, this@WorkerStarAdapter))
        }

        return holder
    }

    /**
     * Only the first card with this id is changed, and an unknown id does nothing; the payload
     * limits the rebind to the star icon.
     */
    fun updateStarred(id: Int, star: Boolean) {
        data.indexOfFirst { it.id == id }.takeIf { it != -1 }?.let {
            data[it].star = star
            notifyItemChanged(it, "payload_star")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, binding: Any) {
        holder as WorkerStarHolder
        (binding as NameCardForStar).let { item ->
            holder.binding.apply {
                // An empty avatar URL falls back to the launcher icon; the corners are rounded by
                // 6dp converted with the system density.
                val icon = item.avatarUrl.ifEmpty { R.mipmap.ic_launcher }
                ivAvatar.load(icon) {
                    scale(Scale.FILL)
                    transformations(RoundedCornersTransformation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)))
                }
                tvName.text = item.name.trim()
                // 工龄
                tvWorkAge.apply {
                    // A null work age is formatted as 0 and then hidden, so the view shows only
                    // for values above zero; age below follows the same rule.
                    text = DeviceUtils.getAppContext().getString(R.string.home_job_work_age, item.workAge ?: 0)
                    isVisible = (item.workAge ?: 0) > 0

                }
                // 状态
                tvWorkStatus.text = DeviceUtils.getAppContext().getString(
                    when (item.workStatus) {
                        WorkStatusEnum.ON -> R.string.home_job_work_status_on
                        WorkStatusEnum.OFF -> R.string.home_job_work_status_off
                    }
                )
                // 性别, 未知时不显示
                tvGender.apply {
                    val genderRes = when (item.gender) {
                        // -1 marks an unknown gender and is never passed to getString; the empty
                        // text that results hides the view.
                        GenderEnum.UNKNOWN -> -1
                        GenderEnum.MALE -> R.string.home_job_gender_male
                        GenderEnum.FEMALE -> R.string.home_job_gender_female
                    }
                    val gender = if (genderRes == -1) "" else DeviceUtils.getAppContext().getString(genderRes)
                    setText(gender)
                    isVisible = gender.isNotEmpty()
                }
                // 获取年龄
                tvAge.apply {
                    text = DeviceUtils.getAppContext().getString(R.string.home_job_age, item.age ?: 0)
                    isVisible = (item.age ?: 0) > 0
                }
                // 民族
                tvNation.apply {
                    text = item.nation
                    isVisible = item.nation.isNotEmpty()
                }
                // 地区
                tvWantLoc.apply {
                    // The string resource wraps wantCity, and the view is hidden only when the
                    // city is empty, not when it is just whitespace.
                    text = DeviceUtils.getAppContext().getString(R.string.home_job_want_loc, item.wantCity)
                    isVisible = item.wantCity.isNotEmpty()
                }
                // 主工种
                tvMainWorkType.apply {
                    text = item.majorWType
                    isVisible = item.majorWType.isNotEmpty()
                }
                // 副工种
                tvSecWorkType.apply {
                    text = item.secWType
                    isVisible = item.secWType.isNotEmpty()
                }
                // Unlike the fields above, the intro is hidden when it is blank, so an intro of
                // only spaces does not show.
                item.intro.let {
                    tvIntro.text = it.trim()
                    tvIntro.isVisible = !it.isBlank()
                }

                tvInvalidReason.text = item.invalidReason.trim()
                // Visible only for invalid cards, together with the trimmed reason.
                invalidGroup.isVisible = item.invalid

                // 显示已认证标签
                tvCertOk.isGone = !item.certLevel.isOk
                btnStar.setImageResource(if (item.star) R.drawable.job_detail_ic_star_done else R.drawable.job_detail_ic_star_not)

            }
        }
    }

    override fun onBindPayloads(holder: BaseViewHolder, item: Any, payloads: MutableList<Any>) {
        holder as WorkerStarHolder
        (item as NameCardForStar).let {
            // Only the first payload is read; with no payloads or an unknown one, the views stay
            // as they are.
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
