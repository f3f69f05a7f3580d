package com.jalrelor.miaokaigong.charge.viewmodel

/** Loads the VIP page state into payState (ChargeFragment3 launches it in the view model's scope). */
suspend fun CoinChargeViewModel.fetchVipPageState() = FetchVipPageStateJob(this).run()
