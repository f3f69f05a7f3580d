package com.jalrelor.miaokaigong.message.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import model.MessageType

/**
 * 消息
 */
@JsonClass(generateAdapter = true)
data class Message(
    /**
     * 消息类型
     */
    @Json(name = "type")
    val type: MessageType = MessageType.COMMON,

    /**
     * 标题
     */
    @Json(name = "title")
    val title: String = "",

    /**
     * 内容
     */
    @Json(name = "content")
    val content: String = "",

    /**
     * 发布时间
     */
    @Json(name = "pubdate")
    val pubdate: Date? = null,

    @Json(name = "modifyTime")
    val modifyTime: Date? = null,

    @Json(name = "to")
    val to: Int = 0,

    /**
     * 是否已读
     */
    @Json(name = "read")
    val read: Boolean = false,

    /**
     * 附加内容
     */
    @Json(name = "extra")
    val extra: String = "",

    )
