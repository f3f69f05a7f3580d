/*
 * Declares the Retrofit calls for the contact-record screens. Three paged GET lists differ only in
 * their path and in the item type that ContactRecord wraps, and one POST records a contact by type
 * and id. Each method is a Kotlin suspend function seen from Java, so it returns Object, takes the
 * Continuation last and delivers its result inside a NullableResp.
 */
package com.jalrelor.miaokaigong.contactrecord.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar;
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar;
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContactRecordApi {
    /**
     * pageNum and pageSize go out as query parameters. The generic item type inside ContactRecord
     * decides which record adapter parses each entry.
     */
    @GET("user/contacts/jobs")
    Object fetchJobContacts(
            @Query("pageNum") long pageNum,
            @Query("pageSize") long pageSize,
            Continuation<? super NullableResp<SimplePage<ContactRecord<JobForWorkerForStar>>>> continuation
    );

    @GET("user/contacts/namecards")
    Object fetchNameCardContacts(
            @Query("pageNum") long pageNum,
            @Query("pageSize") long pageSize,
            Continuation<? super NullableResp<SimplePage<ContactRecord<NameCardForStar>>>> continuation
    );

    @GET("user/contacts/materials")
    Object fetchMaterialContacts(
            @Query("pageNum") long pageNum,
            @Query("pageSize") long pageSize,
            Continuation<? super NullableResp<SimplePage<ContactRecord<MaterialForStar>>>> continuation
    );


    @POST("user/contacts/record")
    Object recordContact(
            @Query("type") String type,
            @Query("id") int id,
            Continuation<? super NullableResp<Object>> continuation
    );
}
