/*
 * Picker choices live in two StateFlows, which always hold a value. Publish outcomes and a loaded
 * job arrive on shared flows without replay. publish and fetchJobDetail only launch the matching
 * coroutine in viewModelScope.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.LoadState
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import com.jalrelor.miaokaigong.home.model.JobSource
import com.jalrelor.miaokaigong.job.data.OwnerJobApiClient
import com.jalrelor.miaokaigong.job.model.JobForOwnerDetail
import com.jalrelor.miaokaigong.job.model.RequestPublishJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 发布 / 修改招工：所选工种、所选地区、发布状态与结果，以及修改时载入的原招工。
 */
class PublishJobViewModel : BaseViewModel() {
    val jobListRepository = OwnerJobApiClient()

    // 工种：工种 / 细分工种
    val providerPair = MutableStateFlow(ProviderPair())

    // 地区：省 / 市 / 区
    val providerTriple = MutableStateFlow(ProviderTriple())

    /**
     * publishState is LiveData, so an observer that attaches later still gets the latest state.
     */
    val publishState = MutableLiveData<LoadState>()

    /**
     * (code, message) of each publish: code 0 is success.
     */
    val eventFlow = MutableSharedFlow<Pair<Int, String?>>()

    // 修改时载入的原招工
    val detailEvents = MutableSharedFlow<JobForOwnerDetail>()

    /**
     * The pair the picker shows selected; set when an existing job is loaded.
     */
    fun setWorkTypes(main: WorkTypeChoice, sub: WorkTypeChoice) {
        // The whole pair is replaced, so main and sub always change together.
        providerPair.value = ProviderPair(main, sub)
    }

    fun setLocations(pro: LocChoice, city: LocChoice, area: LocChoice) {
        // Province, city and area are set as one triple, in the same way as the work types.
        providerTriple.value = ProviderTriple(pro, city, area)
    }

    fun publish(source: JobSource, request: RequestPublishJob) {
        viewModelScope.launch { publishJobCoroutine(source, request) }
    }

    fun fetchJobDetail(id: Int) {
        viewModelScope.launch { fetchJobDetailCoroutine2(id) }
    }
}
