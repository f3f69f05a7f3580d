/*
 * A single suspend-style GET to user/recordsCount. The RecordsCount result comes wrapped in
 * BaseResp rather than NullableResp.
 */
package com.jalrelor.miaokaigong.home.data;

import com.jalrelor.miaokaigong.core.network.BaseResp;
import com.jalrelor.miaokaigong.home.model.RecordsCount;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface RecordsCountApi {
    @GET("user/recordsCount")
    Object fetchRecordsCount(Continuation<? super BaseResp<RecordsCount>> continuation);
}
