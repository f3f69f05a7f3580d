/*
 * Envelope for server replies whose data is typed non-null. Code 200 alone marks success. The two
 * unwrap methods either hand back data or turn the code and msg into a null or an ApiException.
 */
package com.jalrelor.miaokaigong.core.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/***
 * {@code:
 *  "code": 200,
 *  "msg": "请求成功",
 *  "data": {}
 * }
 * T => data
 */
@JsonClass(generateAdapter = true)
data class BaseResp<T>(
    @Json(name = "code")
    val code: Int,
    @Json(name = "msg")
    val msg: String,
    @Json(name = "data")
    val data: T
) : Serializable {

    val isSuccess: Boolean
        get() = code == 200

    /***
     * @desc 获取请求数据，不抛出异常
     */
    fun unWrapNotException(): T? {
        return if (isSuccess) data else null
    }

    fun unwrap(): T {
        if (isSuccess) {
            return data
        } else {
            // Any other code, for example 500, throws ApiException(500, msg) even when data was
            // parsed.
            throw ApiException(code, msg)
        }
    }
}
