/*
 * Retrofit description of the two login calls, one by phone plus SMS code and one by app id plus
 * authorization code. Both are POST requests with query parameters, take a Continuation, and yield
 * a NullableResp of ResultLogin.
 */
package com.jalrelor.miaokaigong.login.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.login.model.ResultLogin;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    @POST("user/login")
    public Object login(@Query("phone") String phone, @Query("smsCode") String smsCode, Continuation<? super NullableResp<ResultLogin>> continuation);

    @POST("user/wechatLogin")
    public Object wechatLogin(@Query("appId") String appId, @Query("code") String code, Continuation<? super NullableResp<ResultLogin>> continuation);
}
