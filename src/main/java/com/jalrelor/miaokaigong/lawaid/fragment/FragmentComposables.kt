/*
 * Holds ready-made composable lambdas that the view classes reuse: the preview and loading slots
 * both show EmptyState, and a sample shows a request's details.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import androidx.compose.runtime.Composable
import com.jalrelor.miaokaigong.lawaid.model.LawAid
import java.util.Date

object FragmentComposables {
    val previewContent: @Composable () -> Unit = {
        EmptyState()
    }
    val loadingContent: @Composable () -> Unit = {
        EmptyState()
    }
    val waitingResponsePreview: @Composable () -> Unit = {
        LawAidDetails(
            lawAid = LawAid(
                submitTime = Date(),
                subject = "劳务纠纷",
            )
        )
    }
}
