/*
 * Moshi model of a user record that maps each JSON key with the same name to a public Java field
 * through @JvmField. Every property has a default, so a missing key gives zero, an empty string,
 * false, the named enum constant, or a fresh UserInfo or Vip object.
 */
package com.jalrelor.miaokaigong.core.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import enums.CardState
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import enums.EntCertLevel
import account.UserState
import java.util.Date

/**
 * Defaults apply only to keys that are absent. A missing registerTime becomes Date(), the moment
 * of parsing, and parsing this type needs a Date adapter registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id")
    @JvmField val id: Int = 0,
    @Json(name = "phone")
    @JvmField val phone: String = "",
    @Json(name = "username")
    @JvmField val username: String = "",
    @Json(name = "state")
    @JvmField val state: UserState = UserState.ENABLED,
    @Json(name = "registerTime")
    @JvmField val registerTime: Date = Date(),
    @Json(name = "weOpenid")
    @JvmField val weOpenid: String = "",
    @Json(name = "weUnionId")
    @JvmField val weUnionId: String = "",
    @Json(name = "source")
    @JvmField val source: Int = 0,
    @Json(name = "pwdModified")
    @JvmField val pwdModified: Boolean = false,
    @Json(name = "cardState")
    @JvmField val cardState: CardState = CardState.CLOSED,
    @Json(name = "certLevel")
    @JvmField val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "coin")
    @JvmField val coin: Int = 0,
    @Json(name = "entCertLevel")
    @JvmField val entCertLevel: EntCertLevel = EntCertLevel.NOT,
    @Json(name = "advMs")
    @JvmField val advMs: Boolean = false,
    @Json(name = "weOpenidB")
    @JvmField val weOpenidB: String = "",
    @Json(name = "weUnionIdB")
    @JvmField val weUnionIdB: String = "",
    @Json(name = "point")
    @JvmField val point: Int = 0,
    @Json(name = "userInfo")
    @JvmField val userInfo: UserInfo = UserInfo(),
    @Json(name = "vip")
    @JvmField val vip: Vip = Vip()
)
