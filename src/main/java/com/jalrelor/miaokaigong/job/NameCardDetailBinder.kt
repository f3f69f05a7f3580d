/*
 * Fills the name-card detail screen from one NameCardDetail. It copies the id and star flag into
 * the activity's detailResult, then loads the avatar and sets each text view, hiding any view
 * whose text comes out empty. Last, it hands the project, cert and media lists to the activity's
 * adapters and shows each section only when it has items. It reads the activity's binding,
 * adapters and detailResult, so the activity must create them before the first call.
 */
package com.jalrelor.miaokaigong.job

import android.view.View
import android.content.res.Resources
import android.util.TypedValue
import coil.load
import coil.size.Scale
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import com.jalrelor.miaokaigong.job.model.WorkStatus
import coil.transform.RoundedCornersTransformation

class NameCardDetailBinder(
    private val activity: NameCardDetailActivity
) : Function1<NameCardDetail, Unit> {
    override fun invoke(detail: NameCardDetail) {
        // The activity's detailResult keeps the uid and star of the latest detail shown.
        activity.detailResult.apply {
            uid = detail.id
            star = detail.star
        }

        with(activity.binding) {
            // An empty URL falls back to the launcher icon resource.
            ivAvatar.load(detail.avatarUrl.ifEmpty { R.mipmap.ic_launcher }) {
                scale(Scale.FILL)
                // Converts 6dp to pixels with the system display metrics; at density 3.0 the
                // radius is 18px.
                val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }

            tvName.text = detail.name.trim()

            tvCertOk.visibility =
                if (detail.certLevel.isOk) View.VISIBLE
                else View.GONE

            // A null work age gives an empty string, which the visibility check below turns into
            // GONE.
            val workAgeText =
                detail.workAge?.run {
                    activity.getString(R.string.home_job_work_age, toInt())
                } ?: ""
            tvWorkAge.text = workAgeText
            tvWorkAge.visibility =
                if (workAgeText.isNotEmpty()) View.VISIBLE
                else View.GONE

            tvWorkStatus.text =
                when (detail.workStatus) {
                    WorkStatus.ON -> activity.getString(R.string.home_job_work_status_on)
                    WorkStatus.OFF -> activity.getString(R.string.home_job_work_status_off)
                }

            val genderText =
                when (detail.gender) {
                    // UNKNOWN maps to null, and the elvis operator turns that into an empty
                    // string, so the gender view is hidden.
                    Gender.UNKNOWN -> null
                    Gender.MALE -> activity.getString(R.string.home_job_gender_male)
                    Gender.FEMALE -> activity.getString(R.string.home_job_gender_female)
                } ?: ""
            tvGender.text = genderText
            tvGender.visibility =
                if (genderText.isNotEmpty()) View.VISIBLE
                else View.GONE

            tvNation.text = detail.nation
            tvNation.visibility =
                if (detail.nation.isNotEmpty()) View.VISIBLE
                else View.GONE

            val ageText =
                detail.age?.run {
                    activity.getString(R.string.home_job_age, toInt())
                } ?: ""
            tvAge.text = ageText
            tvAge.visibility =
                if (ageText.isNotEmpty()) View.VISIBLE
                else View.GONE

            // With both parts empty the text is exactly "/" and the row is hidden; if only one
            // side is set, e.g. "A/", it stays visible.
            tvMainWorkType.text = "${detail.majorWType}/${detail.majorSWType}"
            tvMainWorkType.visibility =
                if (tvMainWorkType.text != "/") View.VISIBLE
                else View.GONE

            tvSecWorkType.text = "${detail.secWType}/${detail.secSWType}"
            tvSecWorkType.visibility =
                if (tvSecWorkType.text != "/") View.VISIBLE
                else View.GONE

            tvPhone.text = detail.phone
            // listOfNotNull drops a null province or city and the rest are joined with no
            // separator; with both null the text is empty but the view is not hidden.
            tvWantLoc.text = listOfNotNull(detail.wantPro, detail.wantCity).joinToString("")

            tvIntro.text = detail.intro
            introGroup.visibility =
                if (detail.intro.isNotEmpty()) View.VISIBLE
                else View.GONE

            activity.projectAdapter.run {
                val newProjects = detail.projects
                // Only the first project is previewed here.
                projects = newProjects.run {
                    if (isEmpty()) this
                    else subList(0, 1)
                }
                // The adapter's list property is replaced as a whole, so the full list is redrawn.
                notifyDataSetChanged()
                // The "more" button appears only when at least one project is left out of the
                // one-item preview.
                btnProjectMore.visibility =
                    if (newProjects.size > 1) View.VISIBLE
                    else View.GONE
                projectGroup.visibility =
                    if (newProjects.isNotEmpty()) View.VISIBLE
                    else View.GONE
            }

            activity.certAdapter.run {
                val newCerts = detail.certs
                certs = newCerts
                notifyDataSetChanged()
                certsGroup.visibility =
                    if (newCerts.isNotEmpty()) View.VISIBLE
                    else View.GONE
            }

            activity.mediaAdapter.run {
                val images = detail.images
                val videos = detail.videos
                this.images = images
                this.videos = videos

                // The media section shows if either images or videos has items.
                mediaGroup.visibility =
                    if (images.isNotEmpty() || videos.isNotEmpty()) View.VISIBLE
                    else View.GONE
            }

            // The star icon follows detail.star, which is the value copied into detailResult
            // above.
            ivStar.setImageResource(
                if (detail.star) R.drawable.job_detail_ic_star_done
                else R.drawable.job_detail_ic_star_not
            )
        }
    }
}
