/*
 * Declares the certificate endpoints for Retrofit as Kotlin suspend-style calls, where the
 * trailing Continuation receives each result. Every response comes wrapped in NullableResp.
 * Request objects go in the body through @Body, while id, certId and type travel as @Query
 * parameters on the URL. Only getAllCerts returns data, a list of UserCert selected by an int
 * type; the others carry an untyped Object payload.
 */
package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.home.model.RequestCommitCert;
import com.jalrelor.miaokaigong.home.model.RequestCommitEntCert;
import com.jalrelor.miaokaigong.home.model.UserCert;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CertApi {
    /**
     * POST user/commitCert
     */
    @POST("user/commitCert")
    Object commitCert(@Body RequestCommitCert requestCommitCert, Continuation<? super NullableResp<Object>> continuation);

    /**
     * POST user/commitEntCert
     */
    @POST("user/commitEntCert")
    Object commitEntCert(@Body RequestCommitEntCert requestCommitEntCert, Continuation<? super NullableResp<Object>> continuation);

    /**
     * Uses the same @GET annotation as getAllCerts, unlike the other changing calls here, which use
     * {@code @POST}.
     */
    @GET("user/cert/deleteSpCert")
    Object deleteSpCert(@Query("id") int id, Continuation<? super NullableResp<Object>> continuation);

    /**
     * GET user/cert/getAll
     */
    @GET("user/cert/getAll")
    Object getAllCerts(@Query("type") int type, Continuation<? super NullableResp<List<UserCert>>> continuation);

    /**
     * POST user/cert/addSpCert
     */
    @POST("user/cert/addSpCert")
    Object addSpCert(@Query("certId") String certId, Continuation<? super NullableResp<Object>> continuation);
}
