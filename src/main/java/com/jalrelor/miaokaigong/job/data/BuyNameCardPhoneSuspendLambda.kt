/*
 * Adds buyNameCardPhone to NameCardApiClient, forwarding the id unchanged to nameCardApi and
 * returning its NullableResp as is.
 */
package com.jalrelor.miaokaigong.job.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.home.model.ResultBuyPhone

suspend fun NameCardApiClient.buyNameCardPhone(id: Int): NullableResp<ResultBuyPhone> = nameCardApi.buyNameCardPhone(id)
