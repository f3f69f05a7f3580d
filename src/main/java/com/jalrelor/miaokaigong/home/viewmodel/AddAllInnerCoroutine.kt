/*
 * Uploads the media items one by one in list order, pairs each result with its item, and emits one
 * outcome to pendingImagesFlow: a success flag, a localized message and the uploaded items.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.home.data.add
import com.jalrelor.miaokaigong.core.model.MediaItem

/**
 * 批量上传媒体项的实现
 *
 * 逐个上传媒体项；全部成功时发出成功提示和全部媒体项，
 * 否则发出部分失败提示和上传成功的媒体项。
 */
internal suspend fun CertViewModel.addAllInnerCoroutine(medias: List<MediaItem>) {

    // 批量上传图片
    val resultsArray: List<Result<Unit>> = medias.map {
        safeNoDataApiCall { repository.add(it.fileId()) }
    }

    // 将每个上传结果与对应的媒体项配对
    val linkedMap  = resultsArray.zip(medias)

    val successPosts     = linkedMap.filter { it.first is Result.Success }

    // An empty list counts as full success; with 3 items and 2 successes, the else branch emits
    // false with those 2.
    if (successPosts.size == linkedMap.size) {
        pendingImagesFlow.emit(Triple(true, DeviceUtils.getAppContext().getString(R.string.home_cert_upload_success), medias))
    } else {
        pendingImagesFlow.emit(Triple(false, DeviceUtils.getAppContext().getString(R.string.home_cert_upload_part_failed), successPosts.map { it.second } ))
    }
}
