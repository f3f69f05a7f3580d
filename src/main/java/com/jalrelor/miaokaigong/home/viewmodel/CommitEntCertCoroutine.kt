/*
 * Runs the enterprise certification commit with the given name on the IO dispatcher via
 * commitEntCertInnerCoroutine.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 企业提交认证主流程协程
 */
internal suspend fun CertViewModel.commitEntCertCoroutine(name:String) {
  withContext(Dispatchers.IO) {  // 确保在 IO 线程
    commitEntCertInnerCoroutine(name)
  }
}
