/*
 * Copies a loaded JobDetail into the job detail screen. It records the id and star state in the
 * activity's result holder, fills the header text views and avatar, and sets the star icon. The
 * location row and the media section are shown or hidden depending on whether they have content.
 * Images and videos are appended to the grid adapter.
 */
package com.jalrelor.miaokaigong.job

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import coil.load
import coil.size.Scale
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.job.model.JobDetail
import app.device.DateFormats.dotDateTimeFormat
import coil.transform.RoundedCornersTransformation

class JobDetailBinder(private val activity: JobDetailActivity) : Function1<JobDetail, Unit> {
    override fun invoke(detail: JobDetail) {
        activity.resultHolder.id = detail.id
        activity.resultHolder.star = detail.star
        activity.headerBinding.run {
            tvName.text = detail.contactor
            tvPhone.text = detail.contactPhone
            tvJobDesc.text = detail.desc
            // The first publish time is formatted with the shared dotDateTimeFormat; workType and
            // subWorkType are joined with a slash, e.g. "A/B".
            tvTime.text = dotDateTimeFormat.format(detail.firstPubTime)
            tvWorkType.text = "${detail.workType}/${detail.subWorkType}"
            tvCertOk.visibility = if (detail.certLevel.isOk) View.VISIBLE else View.GONE
            // An empty avatarUrl falls back to the launcher icon resource, so the image view never
            // loads an empty model.
            ivAvatar.load(detail.avatarUrl.ifEmpty { R.mipmap.ic_launcher }) {
                scale(Scale.FILL)
                // Converts 6 dp to pixels using the system display metrics, e.g. 12 px at density
                // 2.0. The same radius is used for all four corners.
                val cornerSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
                transformations(RoundedCornersTransformation(cornerSizePx, cornerSizePx, cornerSizePx, cornerSizePx))
            }
        }
        // The icon follows the detail's star flag; the star handlers later switch the same
        // starIcon.
        if (detail.star) {
            activity.binding.starIcon.setImageResource(R.drawable.job_detail_ic_star_done)
        } else {
            activity.binding.starIcon.setImageResource(R.drawable.job_detail_ic_star_not)
        }
        activity.headerBinding.run {
            // Joins proName, cityName and areaName with no separator. If all three are empty the
            // text is empty, so hasLoc is false and both location views are hidden.
            tvLoc.text = listOf(detail.proName, detail.cityName, detail.areaName).joinToString(separator = "")
            val hasLoc = !tvLoc.text.isNullOrEmpty()
            tvLocTitle.visibility = if (hasLoc) View.VISIBLE else View.GONE
            tvLoc.visibility = if (hasLoc) View.VISIBLE else View.GONE
        }
        if (detail.videos.isNotEmpty() || detail.images.isNotEmpty()) {
            activity.headerBinding.apply {
                tvMediasTitle.visibility = View.VISIBLE
                mediasListView.visibility = View.VISIBLE
            }
            // Images are added before videos. The insert notification then covers every item from
            // position 0, e.g. 3 images and 1 video notify 4 inserted items.
            activity.gridAdapter.images.addAll(detail.images)
            activity.gridAdapter.videos.addAll(detail.videos)
            activity.gridAdapter.notifyItemRangeInserted(0, activity.gridAdapter.getTotalCount())
        } else {
            activity.headerBinding.apply {
                tvMediasTitle.visibility = View.GONE
                mediasListView.visibility = View.GONE
            }
        }
    }
}
