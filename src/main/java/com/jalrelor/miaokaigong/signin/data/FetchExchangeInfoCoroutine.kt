/*
 * Turns the remote source's exchange-info request into one suspend call. It adds no caching, retry
 * or mapping, so the response or its error passes through unchanged.
 */
package com.jalrelor.miaokaigong.signin.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.signin.model.SignInExchangeInfo

/**
 * 获取积分兑换信息协程
 *
 * 调用获取积分兑换信息接口
 *
 * @property remoteSource 签到远程数据源实例
 */
class FetchExchangeInfoCoroutine(
    private val remoteSource: SignInRemoteSource
) {
    /**
     * 调用获取积分兑换信息接口
     *
     * @return 签到兑换信息，或错误信息
     */
    suspend fun invoke(): NullableResp<SignInExchangeInfo> {
        return remoteSource.getExchangeInfo()
    }
}
