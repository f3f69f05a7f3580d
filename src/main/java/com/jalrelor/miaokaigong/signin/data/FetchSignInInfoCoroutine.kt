/*
 * Turns the remote source's sign-in info request into one suspend call and returns its response,
 * success or error, unchanged.
 */
package com.jalrelor.miaokaigong.signin.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.signin.model.SignInConfig

/**
 * 获取签到信息协程
 *
 * 调用获取签到信息接口
 *
 * @property remoteSource 签到远程数据源实例
 */
class FetchSignInInfoCoroutine(
    private val remoteSource: SignInRemoteSource
) {
    /**
     * 调用获取签到信息接口
     *
     * @return 签到信息，或错误信息
     */
    suspend fun invoke(): NullableResp<SignInConfig> {
        return remoteSource.getSignInInfo()
    }
}
