/*
 * Holds one dynamic post decoded from JSON by a Moshi-generated adapter, with each property read
 * from the JSON key named in its @Json annotation. Properties marked override fill in the
 * DynamicItem interface: id, content, counts, location names, owner, images, circle name and
 * upvoted state. The rest are extra post data exposed to Java as plain fields through @JvmField:
 * raw coordinates, region codes, the square flag, publish dates, the deletable flag and the
 * comments.
 */
package com.jalrelor.miaokaigong.home.model

import com.jalrelor.miaokaigong.core.model.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import dynamic.DynamicItem

/**
 * Every property has a default, so a key missing from the JSON falls back to an empty string,
 * zero, false, an empty list or a new CircleOwner, and pubdate falls back to the time of
 * construction. Only ownerId, owner, upvoted and deletable are nullable, so only they accept an
 * explicit JSON null. A null for any other property makes the generated adapter throw.
 */
@JsonClass(generateAdapter = true)
data class DynamicDetail(
    @Json(name = "id")
    override val id: Int = 0,
    @Json(name = "content")
    override val content: String = "",
    @Json(name = "lon")
    @JvmField val lon: String = "",
    @Json(name = "lat")
    @JvmField val lat: String = "",
    @Json(name = "locPro")
    @JvmField val locPro: String = "",
    @Json(name = "locCity")
    @JvmField val locCity: String = "",
    @Json(name = "locArea")
    @JvmField val locArea: String = "",
    @Json(name = "toSquare")
    @JvmField val toSquare: Boolean = false,
    @Json(name = "commentCount")
    override val commentCount: Int = 0,
    @Json(name = "upvoteCount")
    override val upvoteCount: Int = 0,
    @Json(name = "pubdate")
    @JvmField val pubdate: Date = Date(),
    @Json(name = "ownerId")
    @JvmField val ownerId: Int? = 0,
    @Json(name = "circleId")
    @JvmField val circleId: String = "",
    @Json(name = "locProName")
    @JvmField val locProName: String = "",
    @Json(name = "locCityName")
    override val locCityName: String = "",
    @Json(name = "locAreaName")
    override val locAreaName: String = "",
    @Json(name = "owner")
    override val owner: CircleOwner? = CircleOwner(),
    @Json(name = "images")
    override val images: List<Image> = listOf(),
    @Json(name = "circleName")
    override val circleName: String = "",
    /**
     * 发布时间格式化后文字，eg:1天前等
     */
    @Json(name = "fmtPubdate")
    @JvmField val fmtPubdate: String = "",
    @Json(name = "upvoted")
    override val upvoted: Boolean? = false,
    @Json(name = "deletable")
    @JvmField val deletable: Boolean? = false,
    @Json(name = "comments")
    @JvmField val comments: List<DynamicComment> = listOf(),
) : DynamicItem
