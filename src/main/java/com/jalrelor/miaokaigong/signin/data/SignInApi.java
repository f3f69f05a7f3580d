/*
 * Declares the Retrofit endpoints for daily sign-in: reading the sign-in configuration and the
 * exchange list, signing in, and exchanging a reward. Every method takes a Continuation, which
 * makes it a Kotlin suspend call that yields a NullableResp.
 */
package com.jalrelor.miaokaigong.signin.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.signin.model.SignInConfig;
import com.jalrelor.miaokaigong.signin.model.SignInExchangeInfo;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SignInApi {
    /**
     * The reward id travels in the query string as the id parameter, with no request body.
     */
    @POST("user/signIn/exchange")
    Object exchangeReward(@Query("id") String id, Continuation<? super NullableResp<Object>> continuation);

    @GET("user/signIn/exchangeInfo")
    Object getExchangeInfo(Continuation<? super NullableResp<SignInExchangeInfo>> continuation);

    @GET("user/signIn/info")
    Object getSignInInfo(Continuation<? super NullableResp<SignInConfig>> continuation);

    @POST("user/signIn/do")
    Object signIn(Continuation<? super NullableResp<Object>> continuation);
}
