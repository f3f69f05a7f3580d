package com.jalrelor.miaokaigong.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 * Job 收藏/取消收藏操作之后的结果
 * @param id 岗位 id
 * @param star 收藏状态，true：收藏
 */
@Parcelize
data class JobDetailResult(
    var id: Int = 0,
    var star: Boolean? = null
) : Parcelable
