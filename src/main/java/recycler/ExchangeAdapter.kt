/*
 * Holds the item list privately, replaced whole by submit. The click handler is set once per
 * holder when it is created and looks up the row's item at tap time. Bind fills the name through
 * buildSpan with the item's highlight, colour and name plus the view's current text colour.
 */
package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExchangeItemBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.HighlightTextAction
import com.jalrelor.miaokaigong.core.util.span.buildSpan
import com.jalrelor.miaokaigong.signin.model.SignInExchangeInfo

/**
 * The points exchange rows: the item's name (its highlight in the item's colour) and its cost in
 * points. A tap on a row goes to [onItemClick]; whether the points suffice is the server's answer.
 */
class ExchangeAdapter : RecyclerView.Adapter<ExchangeAdapter.Holder>() {

    class Holder(val binding: ExchangeItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<SignInExchangeInfo.Item> = emptyList()

    var onItemClick: ((SignInExchangeInfo.Item) -> Unit)? = null

    /**
     * Shows [list] in place of the rows shown so far.
     */
    fun submit(list: List<SignInExchangeInfo.Item>) {
        items = list
        // A whole-list notify, so every visible row is rebound even if only some items changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ExchangeItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        val holder = Holder(binding)
        binding.root.setOnClickListener {
            // getOrNull turns NO_POSITION or a stale index into null, so such taps do nothing, as
            // do taps while onItemClick is unset.
            items.getOrNull(holder.bindingAdapterPosition)?.let { onItemClick?.invoke(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvName.buildSpan(HighlightTextAction(item.nameHl, item.nameHlColor, item.name, binding.tvName.currentTextColor))
        binding.tvCount.text = binding.root.context.getString(R.string.sign_in_exchange_cost, item.cost)
    }
}
