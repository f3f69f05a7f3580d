/*
 * Sends the logout call to the account service's API and returns its nullable-body response.
 */
package com.jalrelor.miaokaigong.core.account.data

import com.jalrelor.miaokaigong.core.network.NullableResp

internal class LogoutCoroutine(
    private val accountService: AccountService
) {
    suspend operator fun invoke(): NullableResp<Any> = accountService.api.logout()
}
