/*
 * Retrofit interface for requesting an SMS code: POST user/sendSmsCode with phone and type as
 * query parameters, answered with a BaseResp of ResultSendSmsCode.
 */
package com.jalrelor.miaokaigong.login.data;

import com.jalrelor.miaokaigong.core.network.BaseResp;
import com.jalrelor.miaokaigong.login.model.ResultSendSmsCode;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SmsCodeService {
    @POST("user/sendSmsCode")
    public Object sendSmsCode(@Query("phone") String phone, @Query("type") String type, Continuation<? super BaseResp<ResultSendSmsCode>> continuation);
}
