/*
 * Fetches user info from the account service's API, and as a suspend function type it can be
 * passed wherever that lambda type is expected.
 */
package com.jalrelor.miaokaigong.core.account.data

import com.jalrelor.miaokaigong.core.account.model.ResultGetUserInfo
import com.jalrelor.miaokaigong.core.network.NullableResp

internal class GetUserInfoCoroutine(
    private val accountService: AccountService
) : suspend () -> NullableResp<ResultGetUserInfo> {
    override suspend operator fun invoke(): NullableResp<ResultGetUserInfo> =
        accountService.api.getUserInfo()
}
