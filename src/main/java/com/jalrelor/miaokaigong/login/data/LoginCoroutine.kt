/*
 * Performs the SMS-code login as a suspend extension on LoginApiHolder, passing phone and code to
 * loginService and returning its NullableResp unchanged.
 */
package com.jalrelor.miaokaigong.login.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.login.model.ResultLogin

suspend fun LoginApiHolder.loginCoroutine(
    phone: String,
    smsCode: String
): NullableResp<ResultLogin> = loginService.login(phone, smsCode)
