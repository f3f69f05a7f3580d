/*
 * Shows the public items list; assigning it redraws nothing, so the caller notifies the adapter
 * afterwards. One listener per holder serves both the row and the button, and bind fills icon,
 * texts and button state from the task.
 */
package task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SignInTaskItemBinding
import coil.load
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.HighlightTextAction
import com.jalrelor.miaokaigong.core.util.span.buildSpan
import com.jalrelor.miaokaigong.signin.model.SignInConfig

/**
 * The sign-in page's task rows: icon, title, summary (its highlight in the task's colour), how
 * often it was done, and a go button. A tap on the row or the button goes to [onItemClick].
 */
class SignInTaskAdapter : RecyclerView.Adapter<SignInTaskAdapter.Holder>() {

    class Holder(val binding: SignInTaskItemBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<SignInConfig.Task> = emptyList()

    var onItemClick: ((SignInConfig.Task) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = SignInTaskItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        val holder = Holder(binding)
        // The position is read when clicked, so a rebound row opens its current task.
        val click = View.OnClickListener {
            // getOrNull makes NO_POSITION or a stale index a no-op, and taps also do nothing while
            // onItemClick is unset.
            items.getOrNull(holder.bindingAdapterPosition)?.let { onItemClick?.invoke(it) }
        }
        binding.root.setOnClickListener(click)
        binding.btnGo.setOnClickListener(click)
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val task = items[position]
        val binding = holder.binding
        val context = binding.root.context
        // An empty URL becomes null, so no request is made for an empty address; each call
        // replaces the request a recycled row made before.
        binding.ivIcon.load(task.iconUrl.ifEmpty { null })
        binding.tvTitle.text = task.title
        binding.tvSummary.buildSpan(HighlightTextAction(task.summaryHl, task.summaryHlColor, task.summary, binding.tvSummary.currentTextColor))
        binding.tvProgress.text = context.getString(R.string.sign_in_task_progress, task.doneCount)
        binding.btnGo.text = context.getString(if (task.done) R.string.sign_in_task_done else R.string.sign_in_task_go)
        // Done tasks show the done text with a disabled button; an undone task that is disabled
        // keeps the go text, still disabled.
        binding.btnGo.isEnabled = !task.done && !task.disabled
    }
}
