/*
 * Binds name card entries into rows of a BaseQuickAdapter that has load-more support. convert
 * casts the holder and item, fills text and visibility for work age, status, a joined gender, age
 * and nation summary, wanted location and work types, then starts an asynchronous avatar load.
 * onCreateDefViewHolder builds each row from NameCardItemBinding and attaches
 * NameCardClickListener, which calls back through onItemClick. The enabled flag is read on every
 * bind, so changing it affects only rows that are bound afterwards.
 */
package app.home.list

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NameCardItemBinding
import app.device.DeviceUtils
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.home.adapter.NameCardListViewHolder
import com.jalrelor.miaokaigong.home.model.NameCardListItem
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.job.model.WorkStatus

/**
 * Items are typed Any and cast in convert, so every entry must be a NameCardListItem and every
 * holder a NameCardListViewHolder.
 */
class NameCardListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0), LoadMoreModule {

    /**
     * Invoked by NameCardClickListener; while it is null, taps on rows are ignored.
     */
    var onItemClick: ((NameCardListItem, position: Int) -> Unit)? = null
    /**
     * When false, no row shows the pin label, whatever the item's top value is.
     */
    var enabled = true

    override fun convert(holder: BaseViewHolder, item: Any) {
        val holder = holder as NameCardListViewHolder
        item as NameCardListItem
        val binding = holder.binding

        binding.tvPerson.text = item.name
        // Recycled holders keep the previous row's visibility, so each optional field sets VISIBLE
        // or GONE on every bind. The let yields a non-null Int, so the run branch runs only when
        // workAge is null.
        item.workAge?.toInt()?.let {
            if (binding.tvWorkAge.visibility != View.VISIBLE) binding.tvWorkAge.visibility = View.VISIBLE
            binding.tvWorkAge.text =
                DeviceUtils.getAppContext().getString(R.string.home_job_work_age, it)
            item.workAge?.toInt()
        } ?: run {
            if (binding.tvWorkAge.visibility != View.GONE) binding.tvWorkAge.visibility = View.GONE
        }
        // Used as an expression without else, this when compiles only while ON and OFF cover every
        // WorkStatus.
        val workStatusRes = when (item.workStatus) {
            WorkStatus.ON -> R.string.home_job_work_status_on
            WorkStatus.OFF -> R.string.home_job_work_status_off
        }
        binding.tvWorkStatus.text =
            DeviceUtils.getAppContext().getString(workStatusRes)

        // UNKNOWN maps to null and then to an empty string, so gender drops out of the summary
        // below.
        val item_gender_s: Int? = when (item.gender) {
            Gender.UNKNOWN -> null
            Gender.MALE -> R.string.home_job_gender_male
            Gender.FEMALE -> R.string.home_job_gender_female
        }
        val item_gender = when (item_gender_s) {
            null -> ""
            else -> DeviceUtils.getAppContext().getString(item_gender_s)
        }

        val item_age = item.age?.let {
            DeviceUtils.getAppContext().getString(R.string.home_job_age, it.toInt())
        } ?: ""

        val item_nation = item.nation

        // Empty parts are dropped before joining: with gender text G, no age and nation N, the
        // line reads "G · N", and if all three are empty it is blank.
        binding.tvSum.text = listOf(
            item_gender,
            item_age,
            item_nation,
        ).filter { it.isNotEmpty() }.joinToString(" · ")

        // The wanted city takes priority; an empty city falls back to wantPro, and if both are
        // empty the label is hidden.
        val workWant = item.wantCity.ifEmpty { item.wantPro }
        if (workWant.isNotEmpty()) {
            if (binding.tvWantLoc.visibility != View.VISIBLE) binding.tvWantLoc.visibility =
                View.VISIBLE
            binding.tvWantLoc.text =
                DeviceUtils.getAppContext().getString(R.string.home_job_want_loc, workWant)
        } else {
            if (binding.tvWantLoc.visibility != View.GONE) binding.tvWantLoc.visibility =
                View.GONE
        }

        val lastWorkType = item.secSWType
        if (lastWorkType.isNotEmpty()) {
            if (binding.tvSecWorkType.visibility != View.VISIBLE) binding.tvSecWorkType.visibility =
                View.VISIBLE
            binding.tvSecWorkType.text = lastWorkType
        } else {
            if (binding.tvSecWorkType.visibility != View.GONE) binding.tvSecWorkType.visibility =
                View.GONE
        }

        val majorWorkType = item.majorSWType
        if (majorWorkType.isNotEmpty()) {
            if (binding.tvMainWorkType.visibility != View.VISIBLE) binding.tvMainWorkType.visibility =
                View.VISIBLE
            binding.tvMainWorkType.text = majorWorkType
        } else {
            if (binding.tvMainWorkType.visibility != View.GONE) binding.tvMainWorkType.visibility =
                View.GONE
        }

        // Equal major and secondary types would show the same text twice, so the secondary label
        // is hidden; this must run after both labels have been set.
        if (majorWorkType == lastWorkType) {
            if (binding.tvSecWorkType.visibility != View.GONE) {
                binding.tvSecWorkType.visibility = View.GONE
            }
        }

        binding.tvIntro.text = item.intro
        binding.tvCertOk.visibility = if (item.certLevel.isOk) View.VISIBLE else View.GONE
        // An empty avatar URL falls back to the launcher icon's resource id, so iconUrl holds
        // either a String or an Int, and Coil accepts both as request data.
        val iconUrl = item.avatarUrl.ifEmpty { R.mipmap.ic_launcher }
        binding.nameCardIcon.let {
            val imageLoader = it.context.imageLoader
            // Converts 6dp to pixels with the system display density; for example, density 3.0
            // gives 18 px per corner.
            val perimeterRadius: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
            val request = ImageRequest.Builder(it.context)
                .data(iconUrl)
                .target(it)
                .scale(Scale.FILL)
                .transformations(
                    RoundedCornersTransformation(perimeterRadius, perimeterRadius, perimeterRadius, perimeterRadius)
                )
                .build()
            imageLoader.enqueue(request)
        }
        binding.pinLabel.visibility = if (enabled && item.top) View.VISIBLE else View.GONE
    }

    /**
     * The base class receives layout id 0, so rows are inflated here from NameCardItemBinding; the
     * click listener is attached once per holder and reads the position only at tap time.
     */
    override fun onCreateDefViewHolder(view: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = NameCardItemBinding.inflate(
            LayoutInflater.from(view.context),
            view as RecyclerView
        )
        val holder = NameCardListViewHolder(binding)
        binding.root.setOnClickListener(NameCardClickListener(holder, this))
        return holder
    }

    /**
     * Supplies the BaseLoadMoreModule that LoadMoreModule asks for, bound to this adapter.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(adapter)
    }
}
