package com.jalrelor.miaokaigong.home.model

import com.jalrelor.miaokaigong.core.model.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dynamic.DynamicItem
import java.util.Date

/**
 * @description：动态基本信息
 */
@JsonClass(generateAdapter = true)
data class Dynamic(
    @Json(name = "id") override val id: Int = 0,
    @Json(name = "content") override val content: String = "",
    @Json(name = "lon") @JvmField val lon: String = "",
    @Json(name = "lat") @JvmField val lat: String = "",
    @Json(name = "locPro") @JvmField val locPro: String = "",
    @Json(name = "locCity") @JvmField val locCity: String = "",
    @Json(name = "locArea") @JvmField val locArea: String = "",
    @Json(name = "toSquare") @JvmField val toSquare: Boolean = false,
    @Json(name = "commentCount") override val commentCount: Int = 0,
    @Json(name = "upvoteCount") override val upvoteCount: Int = 0,
    @Json(name = "pubdate") @JvmField val pubdate: Date = Date(),
    @Json(name = "ownerId") @JvmField val ownerId: Int? = 0,
    @Json(name = "circleId") @JvmField val circleId: String = "",
    @Json(name = "locProName") @JvmField val locProName: String = "",
    @Json(name = "locCityName") override val locCityName: String = "",
    @Json(name = "locAreaName") override val locAreaName: String = "",
    @Json(name = "owner") override val owner: CircleOwner? = CircleOwner(),
    @Json(name = "images") override val images: List<Image> = emptyList(),
    @Json(name = "circleName") override val circleName: String = "",
    @Json(name = "fmtPubdate") @JvmField val fmtPubdate: String = "",
    @Json(name = "upvoted") override val upvoted: Boolean? = false,
    @Json(name = "deletable") @JvmField val deletable: Boolean? = false,
) : DynamicItem
