/*
 * Carries a submission's type code, subject, content and contact phone; Moshi's generated adapter
 * maps each to its same-named JSON key, with empty-string defaults.
 */
package com.jalrelor.miaokaigong.message.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSubmit(
    /**
     * 类型编码
     */
    @Json(name = "typeCode")
    val typeCode: String = "",

    /**
     * 主题
     */
    @Json(name = "subject")
    val subject: String = "",

    /**
     * 内容
     */
    @Json(name = "content")
    val content: String = "",

    /**
     * 联系人电话
     */
    @Json(name = "contactPhone")
    val contactPhone: String = "",
)
