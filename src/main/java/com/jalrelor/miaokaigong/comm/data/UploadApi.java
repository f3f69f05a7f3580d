package com.jalrelor.miaokaigong.comm.data;

import com.jalrelor.miaokaigong.comm.model.ResultFileUpload;
import com.jalrelor.miaokaigong.core.network.NullableResp;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import ub.l_2;
import ub.o_2;
import ub.q_2;

/**
 * Each upload sends the file and its name as two separate multipart parts in one request.
 */
public interface UploadApi {

    @l_2
    @o_2("comm/uploadVideo")
    Object uploadVideo(@q_2 MultipartBody.Part video, @q_2 MultipartBody.Part videoName, Continuation<? super NullableResp<ResultFileUpload>> continuation);

    @l_2
    @o_2("comm/uploadImage")
    Object uploadImage(@q_2 MultipartBody.Part image, @q_2 MultipartBody.Part imageName, Continuation<? super NullableResp<ResultFileUpload>> continuation);
}
