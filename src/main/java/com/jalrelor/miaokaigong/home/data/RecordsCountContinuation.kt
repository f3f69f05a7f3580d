/*
 * Fetches the records count through recordsCountApi and returns the wrapped response unchanged.
 */
package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.core.network.BaseResp
import com.jalrelor.miaokaigong.home.model.RecordsCount

suspend fun RecordsCountRepository.runRecordsCount(): BaseResp<RecordsCount> =
    recordsCountApi.fetchRecordsCount()
