/*
 * Runs the batch upload on the IO dispatcher by handing the media list unchanged to
 * addAllInnerCoroutine.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalrelor.miaokaigong.core.model.MediaItem

/**
 * 批量上传主流程协程
 */
internal suspend fun CertViewModel.addAllCoroutine(medias: List<MediaItem>) {
    withContext(Dispatchers.IO) {  // 确保在 IO 线程
        addAllInnerCoroutine(medias)
    }
}
