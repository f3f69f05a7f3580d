package com.jalrelor.miaokaigong.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.home.model.RecordsCount
import kotlinx.coroutines.launch

fun MineViewModel.fetchRecordsCount() {
    viewModelScope.launch {
        // On error a default RecordsCount() is posted, so a value is posted either way.
        repository.fetchRecordsCount()
            .onSuccess { recordsCount ->
                recordsCountLiveData.postValue(recordsCount)
            }
            .onError { _ ->
                recordsCountLiveData.postValue(RecordsCount())
            }
    }
}
