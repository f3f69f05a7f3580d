/*
 * Shows the message from a publish result. Code 0 also returns RESULT_OK and finishes the
 * activity.
 */
package com.jalrelor.miaokaigong.job

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.toast.ToastUtil

class PublishJobResultHandler(private val activity: PublishJobActivity) : Function1<Pair<Int, String?>, Unit> {
    override fun invoke(it: Pair<Int, String?>) {
        val code = it.first
        val msg = it.second
        activity.lifecycleScope.launch {
            if (code != 0) {
                ToastUtil.show(msg)
            } else {
                ToastUtil.show(msg)
                // The 500 ms pause runs in lifecycleScope, so the toast appears before finish. If
                // the activity is destroyed during the pause, the coroutine is cancelled and
                // finish is skipped.
                delay(500L)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
