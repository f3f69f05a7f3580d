/*
 * Envelope like BaseResp except that data may be null. Both unwrap methods require code 200 and a
 * non-null data before returning it.
 */
package com.jalrelor.miaokaigong.core.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/***
 * data may null
 *
 * {@code:
 *  "code": 200,
 *  "msg": "请求成功",
 *  "data": null
 * }
 * T => data
 */
@JsonClass(generateAdapter = true)
data class NullableResp<T>(
    @Json(name = "code")
    val code: Int,
    @Json(name = "msg")
    val msg: String,
    @Json(name = "data")
    val data: T?
) : Serializable {

    val isSuccess: Boolean
        get() = code == 200

    /***
     * @desc 获取请求数据，不抛出异常
     */
    fun unWrapNotException(): T? {
        return data?.takeIf { isSuccess }
    }

    fun unwrap(): T {
        // Code 200 with null data still throws ApiException(200, msg), so an empty success reads
        // as a failure here.
        return data?.takeIf { isSuccess } ?: throw ApiException(code, msg)
    }
}
