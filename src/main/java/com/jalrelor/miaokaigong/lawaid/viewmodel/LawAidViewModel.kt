package com.jalrelor.miaokaigong.lawaid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.LoadState
import com.jalrelor.miaokaigong.comm.data.CommonRepository
import com.jalrelor.miaokaigong.lawaid.data.LawAidRepository
import com.jalrelor.miaokaigong.lawaid.model.LawAid
import paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LawAidViewModel(
    private val lawAidRepository: LawAidRepository,
    private val commonRepository: CommonRepository,
    private val stateHelper: PagingState
) : ViewModel() {

    val lawAidResult = MutableLiveData<Pair<LawAid?, List<LawAid>>>()
    val loadState = MutableLiveData<LoadState>()
    var lawAid: LawAid? = null
    val lawAidsState = MutableStateFlow<List<Any>>(listOf())

    fun fetchAll() {
        viewModelScope.launch {
            loadState.value = LoadState.Idle
            withContext(Dispatchers.IO) {
                // 发起法律援助列表请求
                lawAidRepository.getAllLawAids(
                    stateHelper.current,
                    stateHelper.size
                ).onSuccess {
                    val records = it.records.toMutableList()
                    // Only the first page sets the page count and pulls out the status-2 record.
                    // Later pages reuse the stored lawAid, so it is published again with each
                    // page.
                    if (stateHelper.isFirstPage()) {
                        stateHelper.pages = it.pages
                        // Only a leading record with status 2 is pulled out of the list
                        lawAid = records.firstOrNull()?.takeIf {
                            it.status == 2
                        }?.also {
                            records.removeFirst()
                        }
                    }
                    // LiveData values are set on the main thread. The page only advances after a
                    // success, so a failed page is requested again with the same current.
                    withContext(Dispatchers.Main) {
                        lawAidResult.value = Pair(lawAid, records)
                        loadState.value = LoadState.Loaded(records)
                        stateHelper.advance()
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        loadState.value = LoadState.LoadError(it)
                    }
                }
            }
        }
    }

    fun fetchTypes() {
        viewModelScope.launch {
            // On failure nothing is emitted, so lawAidsState keeps its last list, which starts
            // empty.
            commonRepository.getDictItems("LAW_AID").onSuccess {
                lawAidsState.emit(it)
            }.onFailure {

            }
        }
    }


}
