/*
 * Declares the name-card endpoints as Retrofit suspend calls returning NullableResp: a POST that
 * yields ResultBuyPhone and a GET that yields NameCardDetail.
 */
package com.jalrelor.miaokaigong.job.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.home.model.ResultBuyPhone;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface NameCardApi {
    @POST("job/buyNameCardPhone")
    Object buyNameCardPhone(@Query("id") int id, Continuation<? super NullableResp<ResultBuyPhone>> continuation);

    /**
     * This lookup is keyed by uid, while the purchase call takes id.
     */
    @GET("job/nameCardDetail")
    Object getNameCardDetail(@Query("uid") int uid, Continuation<? super NullableResp<NameCardDetail>> continuation);
}
