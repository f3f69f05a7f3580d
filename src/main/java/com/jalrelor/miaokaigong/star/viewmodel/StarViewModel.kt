/*
 * Keeps a user's starred jobs, name cards and materials, and lets the UI star or unstar an item by
 * type and id. star and unStar run the repository call on the IO dispatcher and report the outcome
 * as an (id, success) pair on separate shared flows, so a screen can match each result to the item
 * it toggled. The three fetch functions share one generic loader that writes rows into their
 * LiveData and reports progress through the inherited loadState. Each call result is wrapped in
 * Result, and any exception while handling a success is turned into Result.Error.
 */
package com.jalrelor.miaokaigong.star.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import app.base.LoadState
import androidx.lifecycle.MutableLiveData as ListLiveData
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.star.data.getJobs
import com.jalrelor.miaokaigong.star.data.getMaterial
import com.jalrelor.miaokaigong.star.data.getNameCards
import com.jalrelor.miaokaigong.star.data.StarDataSource
import com.jalrelor.miaokaigong.star.data.add
import com.jalrelor.miaokaigong.star.data.remove
import com.jalrelor.miaokaigong.star.data.StarType
import com.jalrelor.miaokaigong.viewrecord.model.JobForWorkerForStar
import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StarViewModel : BaseViewModel() {
    private val repository = StarDataSource()
    /**
     * Each event is (id, succeeded). With default settings this flow has no replay, so only
     * collectors that are active when emit runs receive the event.
     */
    private val starEvents = MutableSharedFlow<Pair<Int, Boolean>>()
    val starStates = starEvents.asSharedFlow()
    private val unStarEvents = MutableSharedFlow<Pair<Int, Boolean>>()
    val unStarStates = unStarEvents.asSharedFlow()


    // 收藏的岗位列表
    val jobs = MutableLiveData<List<JobForWorkerForStar>>()

    // 收藏的名片列表
    val nameCards = MutableLiveData<List<NameCardForStar>>()

    // 收藏的资料（材料）列表
    val materials = MutableLiveData<List<MaterialForStar>>()



    fun star(type: StarType, id: Int) {
        // Non-positive ids never reach the repository and are reported as failures; for example,
        // star(type, 0) emits (0, false).
        if (id <= 0) {
            viewModelScope.launch {
                starEvents.emit(Pair(id, false))
            }
            return
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var result: Result<*> = safeNoDataApiCall { repository.add(type, id) }
                // A failure while handling success turns the result into an error
                try {
                    if (result is Result.Success) {
                        starEvents.emit(Pair(id, true))
                    }
                } catch (e: Exception) {
                    // If emitting the success throws, the result becomes an error with code -65537
                    // for a ClassCastException and -1 otherwise. The check below then emits a
                    // failure for the same id.
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
                if (result is Result.Error) {
                    starEvents.emit(Pair(id, false))
                }
            }
        }
    }

    fun unStar(type: StarType, id: Int) {
        // Mirrors star, with the same id guard and error handling, but it calls remove and reports
        // on unStarEvents.
        if (id <= 0) {
            viewModelScope.launch {
                unStarEvents.emit(Pair(id, false))
            }
            return
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var result: Result<*> = safeNoDataApiCall { repository.remove(type, id) }
                // A failure while handling success turns the result into an error
                try {
                    if (result is Result.Success) {
                        unStarEvents.emit(Pair(id, true))
                    }
                } catch (e: Exception) {
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
                if (result is Result.Error) {
                    unStarEvents.emit(Pair(id, false))
                }
            }
        }
    }

    fun fetchJobs() = fetch(jobs) { repository.getJobs() }

    fun fetchNameCards() = fetch(nameCards) { repository.getNameCards() }

    fun fetchMaterials() = fetch(materials) { repository.getMaterial() }

    /**
     * LoadState.Idle is handed over before the request starts; on success the list is set before
     * Loaded, so state observers see the current rows. A failure while handing over a successful
     * result turns it into an error (ClassCastException gets its own code, everything else -1).
     */
    private fun <T : Any> fetch(target: ListLiveData<List<T>>, call: suspend () -> NullableResp<List<T>>) {
        // This is assigned through value, so fetch has to be called on the main thread.
        loadState.value = LoadState.Idle
        viewModelScope.launch {
            withContext(Dispatchers.IO) {// 执行网络IO
                // This is a var because the catch block below can replace a success with an error.
                var result: Result<List<T>> = safeNullableApiCall(call)
                try {
                    if (result is Result.Success) {
                        val rows = result.data
                        // LiveData values can only be set on the main thread, hence the switch
                        // back.
                        withContext(Dispatchers.Main) {// 切回主线程
                            target.value = rows
                            loadState.value = LoadState.Loaded(rows)
                        }
                    }
                } catch (e: Exception) {
                    // 数据类型不符时使用单独的错误码
                    result = Result.Error(ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e))
                }
                if (result is Result.Error) {
                    // postValue is used because this branch still runs on the IO dispatcher.
                    loadState.postValue(LoadState.LoadError(result.exception))
                }
            }
        }
    }
}
