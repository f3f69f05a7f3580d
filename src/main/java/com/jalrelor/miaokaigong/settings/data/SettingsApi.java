package com.jalrelor.miaokaigong.settings.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.settings.model.RequestUpdateSetting;

import kotlin.coroutines.Continuation;
import ub.a_2;
import ub.o_2;

/**
 * Suspending endpoints. Neither call returns data the app reads, so the bodies are typed
 * NullableResp<Object>.
 */
public interface SettingsApi {
    @o_2("user/destroy")
    Object destroy(Continuation<? super NullableResp<Object>> continuation);

    @o_2("user/updateUserSetting")
    Object updateUserSetting(@a_2 RequestUpdateSetting requestUpdateSetting, Continuation<? super NullableResp<Object>> continuation);
}
