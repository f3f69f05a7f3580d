/*
 * Submits the selectedImage and coverImage file ids with the given name for enterprise
 * certification and reports the outcome on reportsFlow as a flag-and-message pair.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.home.data.commitEntCert
import com.jalrelor.miaokaigong.home.model.RequestCommitEntCert

/**
 * 提交企业认证主流程实现
 */
internal suspend fun CertViewModel.commitEntCertInnerCoroutine(name:String) {
  val requestData = RequestCommitEntCert(
    selectedImage.value.fileId(),
    coverImage.value.fileId(),
    name,
  )

  var result: Result<*> = safeNoDataApiCall { repository.commitEntCert(requestData) }

  // 处理成功结果；处理过程中的异常转为失败结果
  try {
    if (result is Result.Success) {
      reportsFlow.emit(Pair(true, ""))
    }
  } catch (e: Exception) {
    // If emitting success throws, that becomes an error result so the failure branch below reports
    // it; ClassCastException gets code -65537, others -1.
    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
  }

  // 处理失败结果
  if (result is Result.Error) {
    // ApiException messages pass through; other errors use the localized commit-failed string.
    val msg = when (val exception = result.exception) {
      is ApiException -> exception.message
      else -> DeviceUtils.getAppContext().getString(R.string.cert_commit_failed)
    }
    reportsFlow.emit(Pair(false, msg))
  }
}
