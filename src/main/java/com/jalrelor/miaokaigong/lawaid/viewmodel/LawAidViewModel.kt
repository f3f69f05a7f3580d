/*
 * Loads legal-aid requests page by page and the dictionary of request types, and exposes both to
 * the UI. fetchAll reads the page position from the shared PagingState, runs the request on the IO
 * dispatcher and posts the results on the main thread. Only after a successful post does it
 * advance the paging state, so repeated calls walk through the pages in order. A leading status-2
 * record on the first page is pulled out into lawAid and kept for every later page.
 */
package com.jalrelor.miaokaigong.lawaid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.LoadState
import com.jalrelor.miaokaigong.comm.data.CommonRepository
import com.jalrelor.miaokaigong.comm.data.getDictItems
import com.jalrelor.miaokaigong.comm.model.DictItem
import com.jalrelor.miaokaigong.lawaid.data.LawAidRepository
import com.jalrelor.miaokaigong.lawaid.model.LawAid
import com.jalrelor.miaokaigong.message.model.RequestSubmit
import paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LawAidViewModel(
    val lawAidRepository: LawAidRepository,
    private val commonRepository: CommonRepository,
    val stateHelper: PagingState
) : ViewModel() {

    /**
     * The first value is the separated record, which is null if there is none; the second is the
     * records of the page just loaded.
     */
    val lawAidResult = MutableLiveData<Pair<LawAid?, List<LawAid>>>()
    val loadState = MutableLiveData<LoadState>()
    /**
     * Set only while the first page loads, so later pages carry the same value.
     */
    var lawAid: LawAid? = null
    val lawAidsState = MutableStateFlow<List<DictItem>>(listOf())

    fun fetchAll() {
        viewModelScope.launch {
            // Idle is set before the request starts, and Loaded or LoadError replaces it once the
            // call finishes.
            loadState.value = LoadState.Idle
            withContext(Dispatchers.IO) {
                // 发起法律援助列表请求
                lawAidRepository.getAllLawAids(
                    stateHelper.current,
                    stateHelper.size
                ).onSuccess {
                    // The records are copied into a mutable list so that removeFirst can run
                    // without touching the response.
                    val records = it.records.toMutableList()
                    if (stateHelper.isFirstPage()) {
                        stateHelper.pages = it.pages
                        // Only a leading record with status 2 is pulled out of the list
                        lawAid = records.firstOrNull()?.takeIf {
                            it.status == 2
                        }?.also {
                            records.removeFirst()
                        }
                    }
                    // MutableLiveData.value may only be set on the main thread, which is why this
                    // block switches dispatchers.
                    withContext(Dispatchers.Main) {
                        lawAidResult.value = Pair(lawAid, records)
                        loadState.value = LoadState.Loaded(records)
                        // Advancing after the post means a failed call leaves the position
                        // unchanged, so calling again retries the same page.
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
            // "LAW_AID" selects the dictionary whose items list the request types.
            commonRepository.getDictItems("LAW_AID").onSuccess {
                lawAidsState.emit(it)
            }.onFailure {

            }
        }
    }


    /**
     * One (success, message) pair per submit, for the submit screen to toast.
     */
    val eventFlow = MutableSharedFlow<Pair<Boolean, String?>>()
    /**
     * Hands out the same mutable flow as eventFlow, not a read-only view of it.
     */
    val events: MutableSharedFlow<Pair<Boolean, String?>> get() = eventFlow

    val lawAidList: LiveData<Pair<LawAid?, List<LawAid>>> get() = lawAidResult
    val lawAidsStateFlow: StateFlow<List<DictItem>> get() = lawAidsState

    /**
     * Loads the page the paging state points at; after reset() that is the first page, which
     * replaces the list.
     */
    fun loadLawAids() = fetchAll()

    /**
     * Because fetchAll has already advanced the paging state, this call loads the page after the
     * one last shown.
     */
    fun loadNextPage() = fetchAll()

    fun hasNextPage() = stateHelper.hasMore()

    /**
     * The waiting request comes with the first page (fetchAll); this loads the dictionary of
     * request types that the submit screen picks from.
     */
    fun loadUserLawAid() = fetchTypes()

    fun submitLawAidMessage(request: RequestSubmit) {
        viewModelScope.launch { submitRequest(request) }
    }

    companion object {
        /**
         * Each ViewModel the factory creates gets its own repositories and starts from a new
         * PagingState.
         */
        val Factory = viewModelFactory {
            initializer { LawAidViewModel(LawAidRepository(), CommonRepository(), PagingState()) }
        }
    }
}
