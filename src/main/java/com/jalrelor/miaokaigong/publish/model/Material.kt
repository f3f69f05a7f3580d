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
    @Json(name = "id")                                  val id: Int = 0,
    @Json(name = "name")                                val name: String = "",
    @Json(name = "brand")                               val brand: String = "",
    @Json(name = "type")                                val type: String = "",
    @Json(name = "secType")                             val secType: String = "",
    @Json(name = "thirdType")                           val thirdType: String = "",
    @Json(name = "model")                               val model: String = "",
    @Json(name = "icon")                                val icon: String = "",
    @Json(name = "image")                               val image: String = "",
    @Json(name = "desc")                                val desc: String = "",
    @Json(name = "price")                               val price: BigDecimal? = null,
    @Json(name = "priceMetric")                         val priceMetric: String = "",
    @Json(name = "priceUnit")                           val priceUnit: String = "",
    @Json(name = "tradeWay")                            val tradeWay: String = "",
    @Json(name = "supplierId")                          val supplierId: Int = 0,
    @Json(name = "extra")                               val extra: String = "",
    @Json(name = "pubdate")                             val pubdate: Date = Date(),
    @Json(name = "lastPubdate")                         val lastPubdate: Date = Date(),
    @Json(name = "state")                               var state: MaterialStatus = MaterialStatus.CLOSED,
    @Json(name = "importerId")                          val importerId: Int? = null,
    @Json(name = "iconUrl")                             val iconUrl: String = "",
    @Json(name = "imageUrl")                            val imageUrl: String = "",
    @Json(name = "supplier")                            val supplier: Supplier = Supplier(),
    @Json(name = "hotline")                             val hotline: String = "",
    @Json(name = "typeName")                            val typeName: String = "",
    @Json(name = "secTypeName")                         val secTypeName: String = "",
    @Json(name = "thirdTypeName")                       val thirdTypeName: String = "",
    @Json(name = "star")                                val star: Boolean? = null,
    @Json(name = "infoPaid")                            val infoPaid: Boolean? = null
) {

    // Material.supplier defaults to Supplier(), so a response without a "supplier" key gives a
    // supplier with uid 0, empty strings and advMs false rather than null. Callers must check uid
    // or the strings to tell an absent supplier apart. The Moshi generated adapter fills in these
    // defaults only when a key is missing. An explicit JSON null for any of these non-null fields
    // makes the adapter throw JsonDataException. The wire keys come from the @Json names, so
    // renaming a property keeps the JSON format unchanged.
    @JsonClass(generateAdapter = true)
    data class Supplier (
        @Json(name = "uid")                                 val uid: Int = 0,
        @Json(name = "name")                                val name: String = "",
        @Json(name = "phone")                               val phone: String = "",
        @Json(name = "avatarUrl")                           val avatarUrl: String = "",
        @Json(name = "advMs")                               val advMs: Boolean = false
    )
}
