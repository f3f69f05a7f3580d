// Law-aid endpoints. No real backend is at hand: stubs/server, a stand-in for the app's backend,
// serves them.
package com.jalrelor.miaokaigong.lawaid.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.lawaid.model.LawAid;
import com.jalrelor.miaokaigong.message.model.RequestSubmit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Suspend functions seen from Java: the Continuation comes last. Both calls act for the signed-in
 * user.
 */
public interface LawAidApi {
    /**
     * The user's own requests, newest first; paging starts at 1.
     */
    @GET("lawAid/list")
    Object listAids(@Query("pageNum") long pageNum, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<LawAid>>> continuation);

    /**
     * Retrofit treats a trailing Continuation as a suspend call. The configured converter
     * serializes the request as the body. The reply's data is typed Object, so callers can only
     * check the envelope's code and message.
     */
    @POST("lawAid/submit")
    Object submitAid(@Body RequestSubmit request, Continuation<? super NullableResp<Object>> continuation);
}
