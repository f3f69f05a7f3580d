package com.jalrelor.miaokaigong.home.data

import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeApiCall
import com.jalrelor.miaokaigong.home.model.RecordsCount

/**
 * The records count as the view model uses it: a failed request or a code other than 200 comes
 * back as [Result.Error] instead of throwing.
 */
suspend fun RecordsCountRepository.fetchRecordsCount(): Result<RecordsCount> = safeApiCall { runRecordsCount() }
