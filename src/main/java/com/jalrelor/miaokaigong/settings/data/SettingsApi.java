/*
 * Declares the Retrofit endpoints for deleting the account and updating user settings. Each method
 * takes a Continuation, so each is a Kotlin suspend call that yields a NullableResp.
 */
package com.jalrelor.miaokaigong.settings.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.settings.model.RequestUpdateSetting;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingsApi {
    @POST("user/destroy")
    Object destroy(Continuation<? super NullableResp<Object>> continuation);

    /**
     * The RequestUpdateSetting argument is sent as the JSON request body.
     */
    @POST("user/updateUserSetting")
    Object updateUserSetting(@Body RequestUpdateSetting requestUpdateSetting, Continuation<? super NullableResp<Object>> continuation);
}
