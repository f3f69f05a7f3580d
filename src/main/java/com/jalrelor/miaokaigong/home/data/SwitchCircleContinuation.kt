/*
 * Asks circleApi.switchCircle to switch to the given circle id and returns its response unchanged.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.home.data.CircleRepository as CircleRepo
import com.jalrelor.miaokaigong.core.network.NullableResp

suspend fun CircleRepo.runSwitchCircle(circleId: String): NullableResp<Any> =
    circleApi.switchCircle(circleId)
