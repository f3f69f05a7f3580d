/*
 * Applies a chosen work status at once through updateStatus. After 100 ms it dismisses the popup
 * and sends a name card update with that status.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.job.model.WorkStatus
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WorkStatusLambda(
    private val updateStatus: (WorkStatus) -> Unit,
    private val fragment: MineFragment,
    private val popup: PopupWindow
) : (WorkStatus) -> Unit {
    override fun invoke(p1: WorkStatus) {
        updateStatus(p1)
        // Because the coroutine runs in the fragment's lifecycle scope, the dismiss and update are
        // cancelled if the fragment is destroyed during the delay.
        fragment.lifecycleScope.launch {
            delay(100)
            popup.dismiss()
            // The returned request id is stored on the fragment.
            fragment.nameCardRequestId = fragment.nameCardViewModel.updateCard(
                RequestUpdateNameCard(workStatus = p1)
            )
        }
    }
}
