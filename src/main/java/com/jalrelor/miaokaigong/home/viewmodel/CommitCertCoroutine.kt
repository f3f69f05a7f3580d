/*
 * Runs the personal certification commit on the IO dispatcher via commitCertInnerCoroutine.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 个人提交认证主流程协程
 */
internal suspend fun CertViewModel.commitCertCoroutine() {
    withContext(Dispatchers.IO) {  // 确保在 IO 线程
        commitCertInnerCoroutine()
    }
}
