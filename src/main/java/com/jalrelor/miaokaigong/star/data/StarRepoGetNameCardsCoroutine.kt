/*
 * Fetches starred name cards by calling api.getNameCards directly and returning its response as
 * is.
 */
package com.jalrelor.miaokaigong.star.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar

suspend fun StarDataSource.getNameCards(): NullableResp<List<NameCardForStar>> {
    return api.getNameCards()
}
