/*
 * Fetches one page of published materials by passing the page number and size straight to the data
 * source's API and returning its response.
 */
package com.jalrelor.miaokaigong.publish.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.publish.model.Material

suspend fun PublishedMaterialsCoroutine(
    dataSource: PublishDataSource,
    pageNum: Long,
    pageSize: Long,
): NullableResp<SimplePage<Material>> =
    dataSource.api.getPublishedMaterials(pageNum, pageSize)
