/*
 * Binds the owner's jobs to list rows showing a label, work type, description, location, publish
 * time, status and action buttons, and supports load-more paging. Each holder is built once with
 * click listeners that get the holder and this adapter and look up their row when tapped. A full
 * bind fills every view, while a bind with a payload refreshes only the status or only the pin
 * part. Rows are matched for diffing by job id and compared by equals.
 */
package com.jalrelor.miaokaigong.publish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PublishJobItemBinding
import app.device.DateFormats
import app.device.appContext
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import app.job.JobStatus
import app.drawable.ShapeDrawable

/**
 * Layout id 0 is passed because onCreateDefViewHolder inflates the binding itself instead of using
 * a layout resource.
 */
class PublishJobAdapter : BaseQuickAdapter<JobForOwner, BaseViewHolder>(0), LoadMoreModule {
    /**
     * Rows are the same job when their ids match.
     */
    object PlaceholderItem : DiffUtil.ItemCallback<JobForOwner>() {
        override fun areItemsTheSame(oldItem: JobForOwner, newItem: JobForOwner) = oldItem.id == newItem.id

        /**
         * Uses equals; when it reports a change the row gets a full bind, since no change payload
         * is computed here.
         */
        override fun areContentsTheSame(oldItem: JobForOwner, newItem: JobForOwner) = oldItem == newItem
    }

    /**
     * Both callbacks default to no-ops, so a tap before the screen assigns them does nothing; the
     * Int is the row's adapter position.
     */
    var onItemClick: (JobForOwner, Int) -> Unit = { _, _ -> }
    var onItemAction: (JobAction, JobForOwner, Int) -> Unit = { _, _, _ -> }

    init {
        // Lets setDiffNewData compute inserts, moves and changes with the callback above instead
        // of replacing the whole list.
        setDiffCallback(PlaceholderItem)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        PublishJobItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView).run {
            tvLabel.setBackground(ShapeDrawable())
            return PublishJobHolder(this).also {
                // Listeners are attached once per holder, not on each bind; each resolves its row
                // from the holder when clicked, so moved or removed rows never report a stale
                // position.
                it.binding.rootView.setOnClickListener(PinClickListener(it, this@PublishJobAdapter))
                it.binding.btnPin.setOnClickListener(
                    PublishJobPinClickListener(
                        it,
                        this@PublishJobAdapter
                    )
                )
                it.binding.btnRcmd.setOnClickListener(
                    PublishJobRcmdClickListener(
                        it,
                        this@PublishJobAdapter
                    )
                )
                it.binding.btnRePublish.setOnClickListener(
                    PublishJobRepublishClickListener(
                        it,
                        this@PublishJobAdapter
                    )
                )
                it.binding.btnDelete.setOnClickListener(
                    PublishJobDeleteClickListener(
                        it,
                        this@PublishJobAdapter
                    )
                )
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: JobForOwner) {
        (holder as PublishJobHolder).binding.run {
            val job = item
            // 顶部标签
            val data = job.source
            // source.isNormal picks between the normal label text and the advertised label text.
            tvLabel.setText(appContext.getString(if (data.isNormal) R.string.publish_job_label else R.string.publish_job_adv_label))
            tvWorkType.text = job.subWorkType
            tvDesc.text = job.desc
            // 城市为空时显示省份
            var usedName = job.cityName
            // Example: an empty cityName with a non-empty proName shows the province; when both
            // are empty the text and the location icon are both hidden.
            if (usedName.isEmpty()) usedName = job.proName
            tvLoc.run {
                text = usedName
                visibility = if (usedName.isNotEmpty()) View.VISIBLE else View.GONE
            }
            ivLoc.visibility = if (usedName.isNotEmpty()) View.VISIBLE else View.GONE
            tvPubTime.text = DateFormats.dateTimeMinuteFormat.format(job.firstPubTime)
            // 底部两个状态相关的
            bindPublishState(holder, job)
            bindPinState(holder, job)
        }
    }

    override fun convert(holder: BaseViewHolder, item: JobForOwner, payloads: List<Any>) {
        val job = item
        (holder as PublishJobHolder).binding.run {
            // Only the first payload is read, and any other value leaves the row unchanged.
            // "payload_state" does not touch the pin button, whose visibility also depends on
            // state, so a state change needs "payload_pin" too or a full bind.
            when (payloads.firstOrNull()?.toString()) {
                // 状态
                "payload_state" -> bindPublishState(holder, job)
                // 置顶
                "payload_pin" -> bindPinState(holder, job)
            }
        }
    }

    private fun bindPublishState(holder: PublishJobHolder, owner: JobForOwner) {
        holder.binding.run {
            val context = appContext
            // Each branch sets the visibility of btnRcmd and btnRePublish itself, because recycled
            // holders keep whatever the previous row left there.
            when (owner.state) {
                JobStatus.PUBLISHED -> {
                    tvState.setText(R.string.publish_job_state_published)
                    tvState.setTextColor(
                        ContextCompat.getColor(context, R.color.publish_job_state_text_published)
                    )
                    tvLabel.setActivated(true)
                    btnRcmd.visibility = View.VISIBLE
                    btnRePublish.visibility = View.VISIBLE
                    // For a published job this button closes it; in the CLOSED branch the same
                    // button reads as re-publish.
                    btnRePublish.setText(R.string.publish_job_button_close)
                }

                JobStatus.AUDITING -> {
                    tvState.setText(R.string.publish_job_state_auditing)
                    tvState.setTextColor(
                        ContextCompat.getColor(context, R.color.publish_job_state_text_auditing)
                    )
                    tvLabel.setActivated(true)
                    // 推荐、重新发布 隐藏
                    btnRcmd.visibility = View.GONE
                    // btnRePublish keeps its old text while auditing; that is harmless only
                    // because the button is hidden here.
                    btnRePublish.visibility = View.GONE
                }

                JobStatus.CLOSED -> {
                    tvState.setText(R.string.publish_job_state_closed)
                    tvState.setTextColor(
                        ContextCompat.getColor(context, R.color.publish_job_state_text_closed)
                    )
                    tvLabel.setActivated(false)
                    // 推荐隐藏
                    btnRcmd.visibility = View.GONE
                    // 重新发布
                    btnRePublish.visibility = View.VISIBLE
                    btnRePublish.setText(R.string.publish_job_button_re_publish)
                }
            }
            // Delete is shown after every branch, whatever the state.
            btnDelete.visibility = View.VISIBLE
        }
    }

    private fun bindPinState(holder: PublishJobHolder, owner: JobForOwner) {
        holder.binding.run {
            // Pin controls apply only to published jobs; any other state hides both the pin button
            // and the end-time group.
            when (owner.state) {
                JobStatus.PUBLISHED -> {
                    btnPin.visibility = View.VISIBLE
                    btnPin.text = appContext.getString(
                        if (owner.top) R.string.publish_job_button_already_pin else R.string.publish_job_button_pin
                    )
                    // 置顶中且有结束时间时显示结束时间
                    val endTime = owner.topEndTime
                    if (owner.top && endTime != null) {
                        pinDateGroup.visibility = View.VISIBLE
                        tvPinEndTime.text = appContext.getString(
                            R.string.publish_job_pin_end_time,
                            DateFormats.dateTimeMinuteFormat.format(endTime)
                        )
                    } else {
                        pinDateGroup.visibility = View.GONE
                    }
                }

                else -> {
                    btnPin.visibility = View.GONE
                    pinDateGroup.visibility = View.GONE
                }
            }
        }
    }

}
