package com.jalrelor.miaokaigong.viewrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * 查看记录
 *
 * @param recordId 记录Id
 * @param firstViewTime 首次查看时间
 * @param lastViewTime 最后一次查看时间
 * @param viewCount 查看次数
 * @param record 记录内容
 *
 * @property recordId 记录Id
 * @property firstViewTime 首次查看时间
 * @property lastViewTime 最后一次查看时间
 * @property viewCount 查看次数
 * @property record 记录内容
 */
@JsonClass(generateAdapter = true)
data class ViewRecord<T>(
    @Json(name = "id")
    @JvmField val recordId: Int = 0,
    @Json(name = "firstViewTime")
    @JvmField val firstViewTime: Date = Date(),
    @Json(name = "lastViewTime")
    @JvmField val lastViewTime: Date = Date(),
    @Json(name = "viewCount")
    @JvmField val viewCount: Int = 0,
    @Json(name = "record")
    @JvmField val record: T
)
