/*
 * Launches a cost query in the view model's scope, built from the current pin mode, chosen day
 * count and selected providers' codes. The call runs on the IO dispatcher. Only a Success result
 * is published to costLiveData, on the main thread; any other result leaves costLiveData
 * unchanged.
 */
package com.jalrelor.miaokaigong.pin.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.pin.data.PinRepoPinCostCall
import com.jalrelor.miaokaigong.pin.model.RequestPinCost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 计算图钉消费
 */
fun PinViewModel.calcPinCost() = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        val request = RequestPinCost(
            pinMode.key,
            intLiveData.value,
            listOf(),
            providersLiveData.value?.toList()?.map {
                it.code
            }.orEmpty()
        )
        val result = safeNullableApiCall {
            PinRepoPinCostCall(dataSource, request).call()
        }
        try {
            if (result is Result.Success) {
                // 在UI线程中进行数据更新
                withContext(Dispatchers.Main) {
                    // LiveData.value may only be set on the main thread, which is why this runs
                    // inside the Main switch.
                    costLiveData.value = result.data
                }
            }
        } catch (e: Exception) {
            // Failures while handling the success value are wrapped but not rethrown
            ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
        }
    }
}
