/*
 * Handles a chosen publish target inside HomeActivity's lifecycle scope. After a 200 ms pause,
 * WORKER opens PublishJobActivity and JOB opens NameCardActivity, and each happens only when
 * ensureLoggedIn(activity) returns true. Because the coroutine belongs to lifecycleScope, it is
 * cancelled if the activity is destroyed before it finishes.
 */
package com.jalrelor.miaokaigong.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.home.fragment.PublishTarget
import com.jalrelor.miaokaigong.job.PublishJobActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.namecard.NameCardActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalrelor.miaokaigong.home.model.JobSource
import navigation.RecordTarget

class PublishTabActionHandler(
    private val activity: HomeActivity
) : (PublishTarget) -> Unit {
    override fun invoke(target: PublishTarget) {
        activity.lifecycleScope.launch {
            delay(200)
            when (target) {
                PublishTarget.WORKER -> {
                    if (ensureLoggedIn(activity)) {
                        activity.startActivity(
                            PublishJobActivity.Launcher.createIntent(activity, 0, JobSource.NORMAL)
                        )
                    }
                }

                PublishTarget.JOB -> {
                    if (ensureLoggedIn(activity)) {
                        val intent = Intent(activity, NameCardActivity::class.java)
                        // The goto extra carries the enum name of RecordTarget.NAME_CARD as a
                        // plain string.
                        intent.putExtra("extra_goto", RecordTarget.NAME_CARD.name)
                        activity.startActivity(intent)
                    }
                }

                else -> {}
            }
        }
    }
}
