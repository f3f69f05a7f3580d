/*
 * Binds the rows of a published-material list, each showing a cover, name, description, price and
 * a publish-state block with a close/republish button and a delete button. Views and click
 * listeners are created once per holder in onCreateDefViewHolder. The full convert fills the whole
 * row, while the payload overload refreshes only the state block. Both paths share
 * bindPublishState, and the diff callback matches rows by id so that list updates can be applied
 * row by row.
 */
package com.jalrelor.miaokaigong.publish.adapter

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.buildSpan
import com.jalrelor.miaokaigong.publish.model.Material
import app.binding.PublishMaterialItemBinding
import status.MaterialStatus
import app.device.AppContext

/**
 * The layout id 0 is not used, because onCreateDefViewHolder inflates the row through its binding.
 */
class PublishMaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(0), LoadMoreModule {

    init {
        setDiffCallback(MaterialDiffCallback)
    }

    /**
     * Both callbacks default to no-ops, so a click before the host assigns them does nothing.
     */
    var onItemClick: (Material, Int) -> Unit = { _, _ -> }
    var onItemAction: (MaterialAction, Material, Int) -> Unit = { _, _, _ -> }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PublishMaterialItemBinding.inflate(inflater, parent as RecyclerView)
        val holder = PublishMaterialHolder(binding)

        // Each listener keeps the holder and asks for its position at click time, so recycled
        // holders need no listener rebinding.
        binding.root.setOnClickListener(ItemClickListener(holder, this))

        binding.rePublishButton.setOnClickListener(
            PublishMaterialRepublishClickListener(holder, this)
        )

        binding.deleteButton.setOnClickListener(
            PublishMaterialDeleteClickListener(holder, this)
        )

        return holder
    }

    override fun convert(holder: BaseViewHolder, item: Material) {
        holder as PublishMaterialHolder
        item as Material
        holder.binding.apply {
            // An empty URL falls back to the launcher icon. The 8dp corner radius is converted
            // with the system display metrics, giving for example 24px at density 3.
            cover.load(item.imageUrl.ifEmpty { R.mipmap.ic_launcher }) {
                scale(Scale.FILL)
                val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }

            name.text = item.name

            description.text = item.desc

            // Trailing zeros are dropped without scientific notation: 12.50 gives "12.5" and
            // 100.00 gives "100". A null price gives an empty string.
            val price = item.price?.stripTrailingZeros()?.toPlainString() ?: ""
            this.price.buildSpan {
                it.append("¥$price")
                it.textColor = Color.parseColor("#EA4b28")
                it.append("/${item.priceMetric}")
                it.textColor = Color.parseColor("#999999")
                it.size = 12
                it.bold = true
            }
            // INVISIBLE rather than GONE keeps the price's space in the layout when there is no
            // price.
            this.price.visibility = if (price.isEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            bindPublishState(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Material, payloads: List<Any>) {
        holder as PublishMaterialHolder
        item as Material

        // Only the state part is rebound for a state payload
        if (payloads.firstOrNull()?.toString() == "payload_state") {
            bindPublishState(holder, item)
        }
    }

    /**
     * Sets the state label, its color and the button visibility for each status. Published offers
     * close, closed offers republish, and auditing hides that button. Delete stays visible in all
     * three.
     */
    private fun bindPublishState(holder: PublishMaterialHolder, material: Material) {
        holder.binding.apply {
            when (material.state) {
                MaterialStatus.PUBLISHED -> {
                    state.setText(R.string.publish_job_state_published)
                    state.setTextColor(
                        ContextCompat.getColor(AppContext.get(), R.color.publish_job_state_text_published)
                    )

                    // Visibility is written only when it differs, which skips a redundant set when
                    // the row is rebound.
                    if (rePublishButton.visibility != View.VISIBLE) {
                        rePublishButton.visibility = View.VISIBLE
                    }
                    rePublishButton.setText(R.string.publish_material_button_close)

                    if (deleteButton.visibility != View.VISIBLE) {
                        deleteButton.visibility = View.VISIBLE
                    }
                }

                MaterialStatus.CLOSED -> {
                    state.setText(R.string.publish_job_state_closed)
                    state.setTextColor(
                        ContextCompat.getColor(AppContext.get(), R.color.publish_job_state_text_closed)
                    )

                    if (rePublishButton.visibility != View.VISIBLE) {
                        rePublishButton.visibility = View.VISIBLE
                    }
                    rePublishButton.setText(R.string.publish_job_button_re_publish)

                    if (deleteButton.visibility != View.VISIBLE) {
                        deleteButton.visibility = View.VISIBLE
                    }
                }

                MaterialStatus.AUDITING -> {
                    state.setText(R.string.publish_job_state_auditing)
                    state.setTextColor(
                        ContextCompat.getColor(AppContext.get(), R.color.publish_job_state_text_auditing)
                    )

                    // GONE also removes the button's space while the material is under audit.
                    if (rePublishButton.visibility != View.GONE) {
                        rePublishButton.visibility = View.GONE
                    }

                    if (deleteButton.visibility != View.VISIBLE) {
                        deleteButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Rows are the same material when their ids match.
     */
    object MaterialDiffCallback : DiffUtil.ItemCallback<Material>() {
        /**
         * Ids decide identity; only for matching ids is full equality checked to decide whether
         * the row must be rebound.
         */
        override fun areItemsTheSame(oldItem: Material, newItem: Material) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Material, newItem: Material) = oldItem == newItem
    }
}
