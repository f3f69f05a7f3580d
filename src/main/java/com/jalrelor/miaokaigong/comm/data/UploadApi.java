/*
 * Retrofit service that uploads one video or one image as a multipart POST, sending the file and
 * its name as two separate parts and suspending through the trailing Continuation until a
 * NullableResp of ResultFileUpload arrives.
 */
package com.jalrelor.miaokaigong.comm.data;

import com.jalrelor.miaokaigong.comm.model.ResultFileUpload;
import com.jalrelor.miaokaigong.core.network.NullableResp;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {

    @Multipart
    @POST("comm/uploadVideo")
    Object uploadVideo(@Part MultipartBody.Part video, @Part MultipartBody.Part videoName, Continuation<? super NullableResp<ResultFileUpload>> continuation);

    @Multipart
    @POST("comm/uploadImage")
    Object uploadImage(@Part MultipartBody.Part image, @Part MultipartBody.Part imageName, Continuation<? super NullableResp<ResultFileUpload>> continuation);
}
