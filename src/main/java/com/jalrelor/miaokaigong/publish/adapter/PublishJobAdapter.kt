package com.jalrelor.miaokaigong.publish.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PublishJobItemBinding
import app.device.DateFormats
import util.appContext
import app.loadmore.LoadMoreHelper
import app.loadmore.LoadMoreModule
import app.video.RecyclerAdapterBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import data.JobStatus
import drawable.ShapeDrawable

class PublishJobAdapter : RecyclerAdapterBase(0), LoadMoreModule {
    object PlaceholderItem : android.support.v4.media.a_2()

    var onItemClick: (JobForOwner, Int) -> Unit = { _, _ -> }
    var onItemAction: (JobAction, JobForOwner, Int) -> Unit = { _, _, _ -> }

    init {
        setDiffCallback(PlaceholderItem)
    }

    /**
     * Listeners are attached once per holder, not per bind. Each one resolves the item from the
     * holder at click time.
     */
    override fun createViewHolder(view: RecyclerView): BaseViewHolder {
        PublishJobItemBinding.bind(LayoutInflater.from(view.context), view).run {
            labelText.setBackground(ShapeDrawable())
            return PublishJobHolder(this).also {
                it.binding.root.setOnClickListener(PinClickListener(it, this@PublishJobAdapter))
                it.binding.pinButton.setOnClickListener(
                    PublishJobPinClickListener(
                        it,
                        this@PublishJobAdapter
                    )
                )
                it.binding.recommendButton.setOnClickListener(
                    PublishJobRcmdClickListener(
                        it,
                        this@PublishJobAdapter
                    )
                )
                it.binding.republishButton.setOnClickListener(
                    PublishJobRepublishClickListener(
                        it,
                        this@PublishJobAdapter
                    )
                )
                it.binding.deleteButton.setOnClickListener(
                    PublishJobDeleteClickListener(
                        it,
                        this@PublishJobAdapter
                    )
                )
            }
        }
    }

    override fun bindViewHolder(holder: BaseViewHolder, item: Any) {
        (holder as PublishJobHolder).binding.run {
            val job = item as JobForOwner
            // 顶部标签
            val data = job.source
            // A normal source gets the plain label; any other source gets the adv label.
            labelText.setText(appContext.getString(if (data.isNormal()) R.string.publish_job_label else R.string.publish_job_adv_label))
            workTypeText.text = job.subWorkType
            descText.text = job.description
            // 城市为空时显示省份
            var usedName = job.cityName
            // If cityName is empty, proName is used. If both are empty, the text and the icon are
            // hidden together.
            if (usedName.isEmpty()) usedName = job.proName
            locationText.run {
                text = usedName
                visibility = if (usedName.isNotEmpty()) View.VISIBLE else View.GONE
            }
            locationIcon.visibility = if (usedName.isNotEmpty()) View.VISIBLE else View.GONE
            pubTimeText.text = DateFormats.getDateTimeMinuteFormat().format(job.firstPubTime)
            // 底部两个状态相关的
            bindPublishState(holder, job)
            // Publish state and pin state are bound separately, so a "payload_state" or
            // "payload_pin" update refreshes only its own part.
            bindPinState(holder, job)
        }
    }

    override fun bindPayloads(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        val job = item as JobForOwner
        (holder as PublishJobHolder).binding.run {
            // Only the first payload is checked. Any other payload leaves the row unchanged, and
            // no full rebind happens here.
            when (payloads.firstOrNull()?.toString()) {
                // 状态
                "payload_state" -> bindPublishState(holder, job)
                // 置顶
                "payload_pin" -> bindPinState(holder, job)
            }
        }
    }

    /**
     * Every branch sets each view it shows, so a recycled holder keeps nothing from an earlier
     * job. AUDITING leaves the republish text alone because it hides that button. The label is
     * activated for PUBLISHED and AUDITING but not for CLOSED. Delete stays visible in every
     * state.
     */
    private fun bindPublishState(holder: PublishJobHolder, owner: JobForOwner) {
        holder.binding.run {
            val context = appContext
            when (owner.state) {
                JobStatus.PUBLISHED -> {
                    stateText.setText(R.string.publish_job_state_published)
                    stateText.setTextColor(
                        ContextCompat.getColor(context, R.color.publish_job_state_text_published)
                    )
                    labelText.setActivated(true)
                    recommendButton.visibility = View.VISIBLE
                    republishButton.visibility = View.VISIBLE
                    // For a published job, this button closes the job. For a closed job, it
                    // republishes it.
                    republishButton.setText(R.string.publish_job_button_close)
                }

                JobStatus.AUDITING -> {
                    stateText.setText(R.string.publish_job_state_auditing)
                    stateText.setTextColor(
                        ContextCompat.getColor(context, R.color.publish_job_state_text_auditing)
                    )
                    labelText.setActivated(true)
                    // 推荐、重新发布 隐藏
                    recommendButton.visibility = View.GONE
                    republishButton.visibility = View.GONE
                }

                JobStatus.CLOSED -> {
                    stateText.setText(R.string.publish_job_state_closed)
                    stateText.setTextColor(
                        ContextCompat.getColor(context, R.color.publish_job_state_text_closed)
                    )
                    labelText.setActivated(false)
                    // 推荐隐藏
                    recommendButton.visibility = View.GONE
                    // 重新发布
                    republishButton.visibility = View.VISIBLE
                    republishButton.setText(R.string.publish_job_button_re_publish)
                }
            }
            deleteButton.visibility = View.VISIBLE
        }
    }

    /**
     * The pin controls exist only for PUBLISHED jobs. The end-time row needs both top == true and
     * a non-null topEndTime; otherwise it is hidden.
     */
    private fun bindPinState(holder: PublishJobHolder, owner: JobForOwner) {
        holder.binding.run {
            when (owner.state) {
                JobStatus.PUBLISHED -> {
                    pinButton.visibility = View.VISIBLE
                    pinButton.text = appContext.getString(
                        if (owner.top) R.string.publish_job_button_already_pin else R.string.publish_job_button_pin
                    )
                    // 置顶中且有结束时间时显示结束时间
                    val endTime = owner.topEndTime
                    if (owner.top && endTime != null) {
                        pinDateGroup.visibility = View.VISIBLE
                        pinEndTimeText.text = appContext.getString(
                            R.string.publish_job_pin_end_time,
                            DateFormats.getDateTimeMinuteFormat().format(endTime)
                        )
                    } else {
                        pinDateGroup.visibility = View.GONE
                    }
                }

                else -> {
                    pinButton.visibility = View.GONE
                    pinDateGroup.visibility = View.GONE
                }
            }
        }
    }


    // 工厂
    override fun createLoadMoreHelper(adapter: RecyclerAdapterBase) =
        LoadMoreHelper(adapter)
}
