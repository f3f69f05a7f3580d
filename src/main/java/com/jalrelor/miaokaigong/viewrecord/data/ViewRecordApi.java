/*
 * Declares three Retrofit GET endpoints under user/view, for jobs, materials and name cards, each
 * paged by pageNum and pageSize query parameters. Each is a suspending call in Java form: the
 * Continuation receives a NullableResp wrapping a SimplePage of ViewRecord items, and the Object
 * return holds either that result or the coroutine suspension marker.
 */
package com.jalrelor.miaokaigong.viewrecord.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar;
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar;
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar;
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ViewRecordApi {
    @GET("user/view/jobs")
    Object listJobs(@Query("pageNum") long pageNum, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<ViewRecord<JobForWorkerForStar>>>> continuation);

    @GET("user/view/materials")
    Object listMaterials(@Query("pageNum") long pageNum, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<ViewRecord<MaterialForStar>>>> continuation);

    @GET("user/view/namecards")
    Object listNameCards(@Query("pageNum") long pageNum, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<ViewRecord<NameCardForStar>>>> continuation);
}
