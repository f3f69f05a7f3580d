/*
 * Parcelable holder for a uid (default 0) and a nullable star flag.
 */
package com.jalrelor.miaokaigong.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NameCardDetailResult(
    var uid: Int = 0,
    var star: Boolean? = null,
) : Parcelable
