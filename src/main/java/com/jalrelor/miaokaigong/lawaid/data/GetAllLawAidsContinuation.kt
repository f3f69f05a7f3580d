/*
 * Adds a paged list call to LawAidRepository that passes the page number and size straight to its
 * api's listAids.
 */
package com.jalrelor.miaokaigong.lawaid.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.lawaid.model.LawAid

internal suspend fun LawAidRepository.getAll(
    pageNum: Long,
    pageSize: Long
): NullableResp<SimplePage<LawAid>?> = api.listAids(pageNum, pageSize)
