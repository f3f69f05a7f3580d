/*
 * Fetches the records count inside viewModelScope and posts the result to recordsCountLiveData; on
 * failure it posts a default RecordsCount instead, so observers always receive a value.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.home.data.fetchRecordsCount
import com.jalrelor.miaokaigong.home.model.RecordsCount
import kotlinx.coroutines.launch

fun RecordsCountViewModel.fetchRecordsCountOnIO() {
    viewModelScope.launch {
        repository.fetchRecordsCount()
            .onSuccess { recordsCount ->
                recordsCountLiveData.postValue(recordsCount)
            }
            .onFailure { _ ->
                recordsCountLiveData.postValue(RecordsCount())
            }
    }
}
