package com.jalrelor.miaokaigong.core.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import account.CardState
import account.CertLevel
import account.EntCertLevel
import account.UserState
import java.util.Date

/**
 * Every field has a default, so absent keys decode to these values. A missing registerTime becomes
 * the decode moment, not a server time. Date has no built-in Moshi adapter, so one must be
 * registered.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "phone")
    val phone: String = "",
    @Json(name = "username")
    val username: String = "",
    @Json(name = "state")
    val state: UserState = UserState.ENABLED,
    @Json(name = "registerTime")
    val registerTime: Date = Date(),
    @Json(name = "weOpenid")
    val weOpenid: String = "",
    @Json(name = "weUnionId")
    val weUnionId: String = "",
    @Json(name = "source")
    val source: Int = 0,
    @Json(name = "pwdModified")
    val pwdModified: Boolean = false,
    @Json(name = "cardState")
    val cardState: CardState = CardState.CLOSED,
    @Json(name = "certLevel")
    val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "coin")
    val coin: Int = 0,
    @Json(name = "entCertLevel")
    val entCertLevel: EntCertLevel = EntCertLevel.NOT,
    @Json(name = "advMs")
    val advMs: Boolean = false,
    @Json(name = "weOpenidB")
    val weOpenidB: String = "",
    @Json(name = "weUnionIdB")
    val weUnionIdB: String = "",
    @Json(name = "point")
    val point: Int = 0,
    @Json(name = "userInfo")
    val userInfo: UserInfo = UserInfo(),
    @Json(name = "vip")
    val vip: Vip = Vip()
)
