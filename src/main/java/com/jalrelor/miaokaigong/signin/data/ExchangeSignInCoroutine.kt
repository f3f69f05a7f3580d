package com.jalrelor.miaokaigong.signin.data

import com.jalrelor.miaokaigong.core.network.NullableResp

/**
 * 积分兑换协程
 *
 * 调用兑换接口
 *
 * @property remoteSource 签到远程数据源
 * @property id 兑换奖励 ID
 */
class ExchangeSignInCoroutine(
    private val remoteSource: SignInRemoteSource,
    private val id: String,
) {
    /**
     * 调用兑换接口
     *
     * @return 兑换结果
     */
    suspend fun invoke(): NullableResp<Any?> {
        // Passes the exchange reward id through unchanged and returns the remote response as is.
        return remoteSource.exchangeSignInReward(id)
    }
}
