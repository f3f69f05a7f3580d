package com.jalrelor.miaokaigong.signin.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.signin.model.SignInConfig;
import com.jalrelor.miaokaigong.signin.model.SignInExchangeInfo;

import kotlin.coroutines.Continuation;
import ub.f_2;
import ub.o_2;
import ub.t_2;

/**
 * Suspending sign-in endpoints. exchangeReward sends the reward id as the "id" parameter. Only the
 * two info calls return typed data.
 */
public interface SignInApi {
    @o_2("user/signIn/exchange")
    Object exchangeReward(@t_2("id") String id, Continuation<? super NullableResp<Object>> continuation);

    @f_2("user/signIn/exchangeInfo")
    Object getExchangeInfo(Continuation<? super NullableResp<SignInExchangeInfo>> continuation);

    @f_2("user/signIn/info")
    Object getSignInInfo(Continuation<? super NullableResp<SignInConfig>> continuation);

    @o_2("user/signIn/do")
    Object signIn(Continuation<? super NullableResp<Object>> continuation);
}
