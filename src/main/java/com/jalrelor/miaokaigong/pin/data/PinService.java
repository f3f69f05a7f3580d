/*
 * Retrofit interface for pin requests, written as suspending calls: each method takes a
 * Continuation and yields a NullableResp wrapper. The config lookup is a GET that sends type as a
 * query parameter. The other three methods POST a request object as the body.
 */
package com.jalrelor.miaokaigong.pin.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.pin.model.PinConfig;
import com.jalrelor.miaokaigong.pin.model.RequestPin;
import com.jalrelor.miaokaigong.pin.model.RequestPinCost;
import com.jalrelor.miaokaigong.pin.model.ResultPin;
import com.jalrelor.miaokaigong.pin.model.ResultPinCost;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface PinService {
    @GET("job/pinConfig")
    Object fetchPinConfig(@Query("type") String type, Continuation<? super NullableResp<PinConfig>> continuation);

    /**
     * Name card pins and job pins share the RequestPin body and the ResultPin result; only the
     * endpoint path differs between them.
     */
    @POST("job/self/pinNameCard")
    Object submitNameCardPin(@Body RequestPin requestPin, Continuation<? super NullableResp<ResultPin>> continuation);

    @POST("job/self/pinJob")
    Object submitPin(@Body RequestPin requestPin, Continuation<? super NullableResp<ResultPin>> continuation);

    @POST("job/pinCost")
    Object queryPinCost(@Body RequestPinCost requestPinCost, Continuation<? super NullableResp<ResultPinCost>> continuation);
}
