package com.jalrelor.miaokaigong.namecard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.job.model.WorkStatus
import java.util.Date

/**
 * RequestUpdateNameCard
 * 师傅名片基本信息更新请求模型
 * @param realName String 姓名
 * @param gender Gender 性别
 * @param birthday Date 生日
 * @param avatar String 头像 URL
 * @param majorWTypeId Int 主要工种ID
 * @param majorSWTypeId Int 主要工种名称ID
 * @param secWTypeId Int 次要工种ID
 * @param secSWTypeId Int 次要工种名称ID
 * @param nation String 民族
 * @param workAge Int 工龄
 * @param wantPro String 期望工作省份
 * @param wantCity String 期望工作城市
 * @param workStatus WorkStatus 工作状态
 * @param intro String 个人介绍
 */
@JsonClass(generateAdapter = true)
data class RequestUpdateNameCard(
    /** 姓名，非空 */
    @Json(name = "realName")
    @JvmField val realName: String = "",

    /** 性别，可空 */
    @Json(name = "gender")
    @JvmField val gender: Gender? = null,

    /** 生日，可空 */
    @Json(name = "birthday")
    @JvmField val birthday: Date? = null,

    /** 个人照片 */
    @Json(name = "avatar")
    @JvmField val avatar: String = "",

    /** 主要工种Id，可空 */
    @Json(name = "majorWTypeId")
    @JvmField val majorWTypeId: Int? = null,

    /** 主要工种名称Id，可空 */
    @Json(name = "majorSWTypeId")
    @JvmField val majorSWTypeId: Int? = null,

    /** 次要工种Id，可空 */
    @Json(name = "secWTypeId")
    @JvmField val secWTypeId: Int? = null,

    /** 次要工种名称Id，可空 */
    @Json(name = "secSWTypeId")
    @JvmField val secSWTypeId: Int? = null,

    /** 民族 */
    @Json(name = "nation")
    @JvmField val nation: String = "",

    /** 工龄，可空 */
    @Json(name = "workAge")
    @JvmField val workAge: Int? = null,

    /** 期望工作省份 */
    @Json(name = "wantPro")
    @JvmField val wantPro: String = "",

    /** 期望工作城市 */
    @Json(name = "wantCity")
    @JvmField val wantCity: String = "",

    /** 工作状态，可空 */
    @Json(name = "workStatus")
    @JvmField val workStatus: WorkStatus? = null,

    /** 个人介绍 */
    @Json(name = "intro")
    @JvmField val intro: String = "",
)
