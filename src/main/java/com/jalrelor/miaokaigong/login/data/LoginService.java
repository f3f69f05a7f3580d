package com.jalrelor.miaokaigong.login.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.login.model.ResultLogin;

import kotlin.coroutines.Continuation;

import ub.o_2;
import ub.t_2;

/**
 * Suspending login endpoints; both return a NullableResp wrapping ResultLogin.
 */
public interface LoginService {

    @o_2("user/login")
    public Object login(@t_2("phone") String phone, @t_2("smsCode") String smsCode, Continuation<? super NullableResp<ResultLogin>> continuation);

    @o_2("user/wechatLogin")
    public Object wechatLogin(@t_2("appId") String appId, @t_2("code") String code, Continuation<? super NullableResp<ResultLogin>> continuation);
}
