/*
 * Requests an SMS code as a suspend extension on SmsApiHolder, sending the SmsCodeType as its key
 * and returning the BaseResp unchanged.
 */
package com.jalrelor.miaokaigong.login.data

import com.jalrelor.miaokaigong.core.network.BaseResp
import com.jalrelor.miaokaigong.login.model.ResultSendSmsCode
import sms.SmsCodeType

suspend fun SmsApiHolder.sendSmsCodeCoroutine(
    phone: String,
    type: SmsCodeType
): BaseResp<ResultSendSmsCode> = smsApi.sendSmsCode(phone, type.key)
