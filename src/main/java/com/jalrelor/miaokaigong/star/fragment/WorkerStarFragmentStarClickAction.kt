/*
 * Handles a tap on a starred name card. An invalid card only shows its invalid reason as a toast.
 * A valid card opens its detail screen and waits for that screen's result. When the result says
 * the card is no longer starred, the fragment removes the card after a delay, inside the
 * fragment's lifecycle scope.
 */
package com.jalrelor.miaokaigong.star.fragment

import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.base.ActivityLauncher
import com.jalrelor.miaokaigong.job.NameCardDetailActivity
import com.jalrelor.miaokaigong.job.NameCardDetailResult
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar
import kotlinx.coroutines.launch
import app.toast.toToast

class WorkerStarFragmentStarClickAction(private val fragment: WorkerStarFragment) :
    (NameCardForStar) -> Unit {
    override fun invoke(starNameCard: NameCardForStar) {
        if (starNameCard.invalid) {
            starNameCard.invalidReason.toToast()
        } else {
            val intent = NameCardDetailActivity.Starter.createIntent(
                fragment.requireActivity(),
                starNameCard.id
            )
            ActivityLauncher.launch(fragment, intent) { resultCode: Int, result: Intent? ->
                if (resultCode == 0 && result != null) {
                    // API 33 and up use the class-typed getParcelableExtra overload, and older
                    // releases use the reified one; both read the same key.
                    val resultData = (if (Build.VERSION.SDK_INT >= 33) result.getParcelableExtra("name_card_detail_result", NameCardDetailResult::class.java)
                    else result.getParcelableExtra<NameCardDetailResult>("name_card_detail_result")) as NameCardDetailResult?
                    if (resultData != null) {
                        // A uid of 0 is skipped, and only an explicit false star, not null, leads
                        // to removal.
                        if (resultData.uid != 0) {
                            // 刷新当前页面
                            if (resultData.star == false) {
                                fragment.lifecycleScope.launch {
                                    fragment.removeCardAfterDelay(resultData.uid)
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
