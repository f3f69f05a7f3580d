/*
 * Declares the account calls as Kotlin suspend functions seen from Java: a POST that logs out and
 * a GET that fetches the user info, each result delivered inside a NullableResp.
 */
package com.jalrelor.miaokaigong.core.account.data;

import com.jalrelor.miaokaigong.core.account.model.ResultGetUserInfo;
import com.jalrelor.miaokaigong.core.network.NullableResp;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("user/logout")
    Object logout(Continuation<? super NullableResp<Object>> continuation);

    @GET("user/getUserInfo")
    Object getUserInfo(Continuation<? super NullableResp<ResultGetUserInfo>> continuation);
}
