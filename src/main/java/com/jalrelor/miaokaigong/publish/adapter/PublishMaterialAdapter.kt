package com.jalrelor.miaokaigong.publish.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.node.x_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.publish.model.Material
import app.binding.PublishMaterialItemBinding
import model.MaterialStatus
import transform.CornerTransformation
import util.AppContext

/**
 * List adapter whose items must all be Material; binding casts every item and holder without
 * checking.
 */
class PublishMaterialAdapter : q3.b_2<Any, BaseViewHolder>(0), u3.d_2 {

    init {
        // Registered once at construction so list updates diff against MaterialDiffCallback.
        F(MaterialDiffCallback)
    }

    var onItemClick: (Material, Int) -> Unit = { _, _ -> }
    var onItemAction: (MaterialAction, Material, Int) -> Unit = { _, _, _ -> }

    override fun d(adapter: q3.b_2<*, *>): u3.b_2 {
        return u3.b_2(adapter)
    }


    /**
     * Click listeners are attached once per holder and read the position when clicked, so reused
     * holders need no rebinding of listeners.
     */
    override fun D(view: RecyclerView): BaseViewHolder {
        val inflater = LayoutInflater.from(view.context)
        val binding = PublishMaterialItemBinding.bind(inflater, view)
        val holder = PublishMaterialHolder(binding)

        binding.root.setOnClickListener(ItemClickListener(holder, this))

        binding.rePublishButton.setOnClickListener(
            PublishMaterialRepublishClickListener(holder, this)
        )

        binding.deleteButton.setOnClickListener(
            PublishMaterialDeleteClickListener(holder, this)
        )

        return holder
    }

    override fun x(holder: BaseViewHolder, item: Any) {
        // Both casts throw ClassCastException if a foreign item or holder type reaches this
        // adapter.
        holder as PublishMaterialHolder
        item as Material
        holder.binding.apply {
            // An empty URL falls back to the launcher icon rather than loading nothing.
            cover.load(item.imageUrl.ifEmpty { R.mipmap.ic_launcher }) {
                scale(Scale.FILL)
                val radius = x_2.l(1, 8)
                // The same radius is used for all four corners.
                transformations(CornerTransformation(radius, radius, radius, radius))
            }

            name.text = item.name

            description.text = item.desc

            // Trailing zeros are dropped without scientific notation: 12.50 gives "12.5", 100.00
            // gives "100". A null price gives "".
            val price = item.price?.stripTrailingZeros()?.toPlainString() ?: ""
            coil.a_2.l0(this.price) {
                append("¥$price")
                color = Color.parseColor("#EA4b28")
                append("/${item.priceMetric}")
                color = Color.parseColor("#999999")
                size = 12
                bold = true
            }
            // INVISIBLE keeps the price's space, so rows without a price keep the same layout.
            this.price.visibility = if (price.isEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            bindPublishState(holder, item)
        }
    }

    /**
     * Only the first payload is checked; any other payload leaves the row untouched.
     */
    override fun y(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        holder as PublishMaterialHolder
        item as Material

        // Only the state part is rebound for a state payload
        if (payloads.firstOrNull()?.toString() == "payload_state") {
            bindPublishState(holder, item)
        }
    }

    /**
     * Sets label, colour and button visibility for each state; visibility is written only when it
     * differs.
     */
    private fun bindPublishState(holder: PublishMaterialHolder, material: Material) {
        holder.binding.apply {
            when (material.state) {
                MaterialStatus.PUBLISHED -> {
                    state.setText(R.string.publish_job_state_published)
                    state.setTextColor(
                        ContextCompat.getColor(AppContext.get(), R.color.publish_job_state_text_published)
                    )

                    if (rePublishButton.visibility != View.VISIBLE) {
                        rePublishButton.visibility = View.VISIBLE
                    }
                    // A published item offers closing; a closed one offers re-publishing.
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

                    // GONE frees the button's space while the item is under audit; delete stays
                    // available.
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

    object MaterialDiffCallback : android.support.v4.media.a_2()
}
