/*
 * Describes one material listing as read from JSON through a Moshi-generated adapter, with the
 * supplier's details nested as a Supplier object. Every parameter has a default, so when a key is
 * absent Moshi uses zero, an empty string, the current time (Date() is evaluated when the object
 * is built), MaterialStatus.CLOSED or an empty Supplier. An explicit JSON null for a non-nullable
 * field makes the adapter throw instead. Only price, importerId, star and infoPaid are nullable,
 * so only for those can callers tell a missing value from a real one. The Date fields need a Date
 * adapter registered on the Moshi instance. state is the only var, so it can be changed in place
 * on an instance that other code also holds.
 */
package com.jalrelor.miaokaigong.publish.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date
import status.MaterialStatus

/**
 * 材料
 */
@JsonClass(generateAdapter = true)
data class Material (
    @Json(name = "id")                                  @JvmField val id: Int = 0,
    @Json(name = "name")                                @JvmField val name: String = "",
    @Json(name = "brand")                               @JvmField val brand: String = "",
    @Json(name = "type")                                @JvmField val type: String = "",
    @Json(name = "secType")                             @JvmField val secType: String = "",
    @Json(name = "thirdType")                           @JvmField val thirdType: String = "",
    @Json(name = "model")                               @JvmField val model: String = "",
    @Json(name = "icon")                                @JvmField val icon: String = "",
    @Json(name = "image")                               @JvmField val image: String = "",
    @Json(name = "desc")                                @JvmField val desc: String = "",
    @Json(name = "price")                               @JvmField val price: BigDecimal? = null,
    @Json(name = "priceMetric")                         @JvmField val priceMetric: String = "",
    @Json(name = "priceUnit")                           @JvmField val priceUnit: String = "",
    @Json(name = "tradeWay")                            @JvmField val tradeWay: String = "",
    @Json(name = "supplierId")                          @JvmField val supplierId: Int = 0,
    @Json(name = "extra")                               @JvmField val extra: String = "",
    @Json(name = "pubdate")                             @JvmField val pubdate: Date = Date(),
    @Json(name = "lastPubdate")                         @JvmField val lastPubdate: Date = Date(),
    @Json(name = "state")                               @JvmField var state: MaterialStatus = MaterialStatus.CLOSED,
    @Json(name = "importerId")                          @JvmField val importerId: Int? = null,
    @Json(name = "iconUrl")                             @JvmField val iconUrl: String = "",
    @Json(name = "imageUrl")                            @JvmField val imageUrl: String = "",
    @Json(name = "supplier")                            @JvmField val supplier: Supplier = Supplier(),
    @Json(name = "hotline")                             @JvmField val hotline: String = "",
    @Json(name = "typeName")                            @JvmField val typeName: String = "",
    @Json(name = "secTypeName")                         @JvmField val secTypeName: String = "",
    @Json(name = "thirdTypeName")                       @JvmField val thirdTypeName: String = "",
    @Json(name = "star")                                @JvmField val star: Boolean? = null,
    @Json(name = "infoPaid")                            @JvmField val infoPaid: Boolean? = null
) {

    // Parsed from the "supplier" object. When that key is absent, Material gets this type's
    // defaults: uid 0, empty strings and advMs false. That object cannot be told apart from a
    // supplier that really sent those values. An explicit null for advMs or any other field fails
    // parsing, because none of them is nullable.
    @JsonClass(generateAdapter = true)
    data class Supplier (
        @Json(name = "uid")                                 @JvmField val uid: Int = 0,
        @Json(name = "name")                                @JvmField val name: String = "",
        @Json(name = "phone")                               @JvmField val phone: String = "",
        @Json(name = "avatarUrl")                           @JvmField val avatarUrl: String = "",
        @Json(name = "advMs")                               @JvmField val advMs: Boolean = false
    )
}
