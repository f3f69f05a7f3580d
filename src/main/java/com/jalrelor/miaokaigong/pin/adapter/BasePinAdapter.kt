/*
 * Builds the view holders for pin lists whose view types are PinAdapterMode ordinals. Normal rows
 * get click listeners on the remove button and on the content, each given the holder and this
 * adapter. The Edit row is one button labeled by the subclass's getEditText(). Subclasses supply
 * getItemViewType, getItemCount and onBindViewHolder, and assign the callback fields below.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PinAddButtonBinding
import app.binding.PinItemBinding

abstract class BasePinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These default to no-ops, so a callback that is never assigned does nothing.
     */
    var onPositionSelected: (Int) -> Unit = {}
    var onRemoveItem: (Int) -> Unit = {}
    var onEditClick: () -> Unit = {}

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PinAdapterMode.Normal.ordinal -> {
                // The parent cast throws ClassCastException if this adapter is attached to
                // anything other than a RecyclerView.
                val binding = PinItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                val holder = PinDayViewHolder(binding)
                binding.btnRemove.setOnClickListener(ActionClickListener(holder, this))
                binding.tvContent.setOnClickListener(ItemClickListener(holder, this))
                holder
            }

            PinAdapterMode.Edit.ordinal -> {
                val binding =
                    PinAddButtonBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                // The button text is set once when the holder is created and is not refreshed on
                // bind.
                binding.rootView.text = getEditText()
                PinOptionViewHolder(binding).also {
                    binding.rootView.setOnClickListener(EditClickListener(this))
                }
            }

            else -> error("invalid viewType")
        }
    }

    abstract fun getEditText(): String
}
