/*
 * Adds a submit call to LawAidRepository that forwards the request unchanged to its api's
 * submitAid.
 */
package com.jalrelor.miaokaigong.lawaid.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.message.model.RequestSubmit

internal suspend fun LawAidRepository.submit(request: RequestSubmit): NullableResp<Any?> = api.submitAid(request)
