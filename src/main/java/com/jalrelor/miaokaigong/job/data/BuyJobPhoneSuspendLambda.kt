/*
 * Adds buyJobPhone to JobApiClient, passing the id unchanged to jobApi and returning its response.
 */
package com.jalrelor.miaokaigong.job.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.model.ResultBuyPhone

suspend fun JobApiClient.buyJobPhone(id: Int): NullableResp<ResultBuyPhone> = jobApi.buyJobPhone(id)
