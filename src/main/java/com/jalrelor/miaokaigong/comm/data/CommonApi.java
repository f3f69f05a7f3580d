/*
 * Retrofit service for shared reference data: work types, nations, dictionary items and locations,
 * each fetched with a GET. The trailing Continuation makes each method a Kotlin suspending call
 * whose result comes wrapped in NullableResp.
 */
package com.jalrelor.miaokaigong.comm.data;

import com.jalrelor.miaokaigong.comm.model.DictItem;
import com.jalrelor.miaokaigong.comm.model.Nation;
import com.jalrelor.miaokaigong.comm.model.Province;
import com.jalrelor.miaokaigong.comm.model.WorkType;
import com.jalrelor.miaokaigong.core.network.NullableResp;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Query;
import retrofit2.http.GET;

public interface CommonApi {

    @GET("comm/getWorkerTypes")
    Object getWorkTypes(Continuation<? super NullableResp<List<WorkType>>> continuation);

    @GET("comm/getNations")
    Object getNations(Continuation<? super NullableResp<List<Nation>>> continuation);

    /**
     * type is sent as the query parameter that picks the dictionary list.
     */
    @GET("DictUtil/getCommonListByKey")
    Object getDictItems(@Query("type") String type, Continuation<? super NullableResp<List<DictItem>>> continuation);

    @GET("comm/getLocations")
    Object getLocations(Continuation<? super NullableResp<List<Province>>> continuation);
}
