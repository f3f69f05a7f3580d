/*
 * Describes one material entry and its nested supplier as read from JSON by Moshi-generated
 * adapters, with each property reading the JSON key of the same name. A key missing from the input
 * takes the constructor default: empty text, zero ids, false flags, a null price, a default
 * Supplier, and the current time for both dates, taken when the object is built. Only star can be
 * changed after parsing.
 */
package com.jalrelor.miaokaigong.viewrecord.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date

/**
 * Non-null properties reject an explicit JSON null, which Moshi's generated adapter reports as a
 * data error, so price is the only field here that may arrive as null. Because star is a var
 * inside a data class, flipping it changes equals and hashCode for the same entry.
 */
@JsonClass(generateAdapter = true)
data class MaterialForStar(
    @Json(name = "id")
    @JvmField val id: Int = 0,
    @Json(name = "name")
    @JvmField val name: String = "",
    @Json(name = "brand")
    @JvmField val brand: String = "",
    @Json(name = "type")
    @JvmField val type: String = "",
    @Json(name = "secType")
    @JvmField val secType: String = "",
    @Json(name = "thirdType")
    @JvmField val thirdType: String = "",
    @Json(name = "model")
    @JvmField val model: String = "",
    @Json(name = "icon")
    @JvmField val icon: String = "",
    @Json(name = "image")
    @JvmField val image: String = "",
    @Json(name = "desc")
    @JvmField val desc: String = "",
    @Json(name = "price")
    @JvmField val price: BigDecimal? = null,
    @Json(name = "priceMetric")
    @JvmField val priceMetric: String = "",
    @Json(name = "priceUnit")
    @JvmField val priceUnit: String = "",
    @Json(name = "tradeWay")
    @JvmField val tradeWay: String = "",
    @Json(name = "supplierId")
    @JvmField val supplierId: Int = 0,
    @Json(name = "extra")
    @JvmField val extra: String = "",
    @Json(name = "pubdate")
    @JvmField val pubdate: Date = Date(),
    @Json(name = "lastPubdate")
    @JvmField val lastPubdate: Date = Date(),
    @Json(name = "iconUrl")
    @JvmField val iconUrl: String = "",
    @Json(name = "imageUrl")
    @JvmField val imageUrl: String = "",
    @Json(name = "supplier")
    @JvmField val supplier: Supplier = Supplier(),
    @Json(name = "hotline")
    @JvmField val hotline: String = "",
    @Json(name = "typeName")
    @JvmField val typeName: String = "",
    @Json(name = "secTypeName")
    @JvmField val secTypeName: String = "",
    @Json(name = "thirdTypeName")
    @JvmField val thirdTypeName: String = "",
    @Json(name = "star")
    @JvmField var star: Boolean = false,
    @Json(name = "invalid")
    @JvmField val invalid: Boolean = false,
    @Json(name = "invalidReason")
    @JvmField val invalidReason: String = ""
) {
    // uid is the only nullable field, so it may be absent or null. The other fields fall back to
    // empty text or false, which is also what a missing supplier object yields.
    @JsonClass(generateAdapter = true)
    data class Supplier(
        @Json(name = "uid")
        @JvmField val uid: Int? = null,
        @Json(name = "name")
        @JvmField val name: String = "",
        @Json(name = "phone")
        @JvmField val phone: String = "",
        @Json(name = "avatarUrl")
        @JvmField val avatarUrl: String = "",
        @Json(name = "advMs")
        @JvmField val advMs: Boolean = false
    )
}
