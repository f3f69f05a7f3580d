package com.jalrelor.miaokaigong.viewrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date

/**
 * Moshi fills any missing key with its default, so a missing pubdate or lastPubdate becomes the
 * time of decoding. A JSON null sent for a non-null field fails the decode. Only price accepts
 * null. star is a var so a favourite toggle can change it in place.
 */
@JsonClass(generateAdapter = true)
data class MaterialForStar(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "brand")
    val brand: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "secType")
    val secType: String = "",
    @Json(name = "thirdType")
    val thirdType: String = "",
    @Json(name = "model")
    val model: String = "",
    @Json(name = "icon")
    val icon: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "desc")
    val desc: String = "",
    @Json(name = "price")
    val price: BigDecimal? = null,
    @Json(name = "priceMetric")
    val priceMetric: String = "",
    @Json(name = "priceUnit")
    val priceUnit: String = "",
    @Json(name = "tradeWay")
    val tradeWay: String = "",
    @Json(name = "supplierId")
    val supplierId: Int = 0,
    @Json(name = "extra")
    val extra: String = "",
    @Json(name = "pubdate")
    val pubdate: Date = Date(),
    @Json(name = "lastPubdate")
    val lastPubdate: Date = Date(),
    @Json(name = "iconUrl")
    val iconUrl: String = "",
    @Json(name = "imageUrl")
    val imageUrl: String = "",
    @Json(name = "supplier")
    val supplier: Supplier = Supplier(),
    @Json(name = "hotline")
    val hotline: String = "",
    @Json(name = "typeName")
    val typeName: String = "",
    @Json(name = "secTypeName")
    val secTypeName: String = "",
    @Json(name = "thirdTypeName")
    val thirdTypeName: String = "",
    @Json(name = "star")
    var star: Boolean = false,
    @Json(name = "invalid")
    val invalid: Boolean = false,
    @Json(name = "invalidReason")
    val invalidReason: String = ""
) {
    // A missing "supplier" key gives an empty Supplier, never null. uid stays null when unset, so
    // check uid instead of the object.
    @JsonClass(generateAdapter = true)
    data class Supplier(
        @Json(name = "uid")
        val uid: Int? = null,
        @Json(name = "name")
        val name: String = "",
        @Json(name = "phone")
        val phone: String = "",
        @Json(name = "avatarUrl")
        val avatarUrl: String = "",
        @Json(name = "advMs")
        val advMs: Boolean = false
    )
}
