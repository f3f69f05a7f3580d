/*
 * Fetches starred materials by calling api.getMaterials directly and returning its response as is.
 */
package com.jalrelor.miaokaigong.star.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar

suspend fun StarDataSource.getMaterial(): NullableResp<List<MaterialForStar>> {
    return api.getMaterials()
}
