/*
 * Wraps a video upload as a parameterless suspend function returning the nullable upload-result
 * response.
 */
package com.jalrelor.miaokaigong.comm.data

import com.jalrelor.miaokaigong.comm.model.ResultFileUpload
import com.jalrelor.miaokaigong.core.network.NullableResp
import okhttp3.MultipartBody

class UploadVideoCoroutine(
    private val repository: UploadRepository,
    private val videoBizType: MultipartBody.Part,
    private val file: MultipartBody.Part
) : suspend () -> NullableResp<ResultFileUpload> {

    /**
     * The business-type part and the file part captured at construction are sent in that order on
     * each invocation.
     */
    override suspend operator fun invoke(): NullableResp<ResultFileUpload> =
        repository.uploadApi.uploadVideo(videoBizType, file)

}
