/*
 * Passes requests for pages of material view records straight to the API on ViewRecordApiHolder,
 * with no caching.
 */
package com.jalrelor.miaokaigong.viewrecord.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord

class MaterialsPageFetcher(
    private val repo: ViewRecordApiHolder
) {

    /**
     * Suspends in a coroutine. Page number and size are passed to listMaterials unchanged.
     */
    suspend fun fetch(
        pageNum: Long,
        pageSize: Long
    ): NullableResp<SimplePage<ViewRecord<MaterialForStar>>> = repo.api.listMaterials(
        pageNum,
        pageSize
    )
}
