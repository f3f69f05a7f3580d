/*
 * Runs a new VipPageStateLoader on the IO dispatcher, so the caller suspends until the loader has
 * posted the page state.
 */
package com.jalrelor.miaokaigong.charge.viewmodel

import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel as ChargeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchVipPageStateJob(private val viewModel: ChargeViewModel) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            VipPageStateLoader(viewModel).load()
        }
    }
}
