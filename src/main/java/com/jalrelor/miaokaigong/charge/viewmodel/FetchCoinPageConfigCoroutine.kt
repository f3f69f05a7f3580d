/*
 * Loads the coin charge page config through the view model's repository on the IO dispatcher, then
 * hands a successful result to the view model's pageConfig on the main dispatcher; other results
 * leave pageConfig unchanged.
 */
package com.jalrelor.miaokaigong.charge.viewmodel

import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel as ChargeViewModel
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.charge.data.fetchCoinPageConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 获取代币充值页面配置。 */
class FetchCoinPageConfigCoroutine(private val viewModel: ChargeViewModel) {
    /**
     * Returns only after the fetch and any main-thread assignment have finished.
     */
    suspend fun fetch() {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val result = viewModel.repository.fetchCoinPageConfig()
            // Only the success check and assignment are guarded; an exception thrown by
            // fetchCoinPageConfig itself happens before this try.
            try {
                if (result is Result.Success) {
                    withContext(Dispatchers.Main) {
                        viewModel.pageConfig.value = result.data
                    }
                }
            } catch (e: Exception) {
                // 异常只被包装成 ApiException，不再上抛
                ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
            }
        }
    }
}
