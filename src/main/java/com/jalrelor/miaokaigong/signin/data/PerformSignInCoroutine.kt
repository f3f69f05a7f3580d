package com.jalrelor.miaokaigong.signin.data

import com.jalrelor.miaokaigong.core.network.NullableResp

/**
 * 执行签到协程
 *
 * 调用签到接口
 *
 * @property remoteSource 签到远程数据源
 */
class PerformSignInCoroutine(
    private val remoteSource: SignInRemoteSource
) {
    /**
     * 执行签到
     *
     * @return 签到结果，或错误信息
     */
    suspend fun invoke(): NullableResp<Any?> {
        // Each invoke goes straight to the remote sign-in call.
        return remoteSource.performSignIn()
    }
}
