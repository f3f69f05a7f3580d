package com.jalrelor.miaokaigong.login.data;

import com.jalrelor.miaokaigong.core.network.BaseResp;
import com.jalrelor.miaokaigong.login.model.ResultSendSmsCode;

import kotlin.coroutines.Continuation;

import ub.o_2;
import ub.t_2;

/**
 * Suspending API for requesting SMS verification codes.
 */
public interface SmsCodeService {
    @o_2("user/sendSmsCode")
    public Object sendSmsCode(@t_2("phone") String phone, @t_2("type") String type, Continuation<? super BaseResp<ResultSendSmsCode>> continuation);
}
