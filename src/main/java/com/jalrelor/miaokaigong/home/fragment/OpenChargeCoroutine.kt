/*
 * From the mine fragment, suspends on the login check and opens the charge screen with
 * ChargeType.VIP only when that check returns true; otherwise it does nothing.
 */
package com.jalrelor.miaokaigong.home.fragment

import charge.ChargeType
import com.jalrelor.miaokaigong.charge.ChargeActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn

class OpenChargeCoroutine(private val fragment: MineFragment) {
    suspend fun run() {

        if (ensureLoggedIn(fragment)) {
            fragment.requireContext()
                .startActivity(
                    ChargeActivity.IntentFactory.newIntent(
                        fragment.requireContext(),
                        ChargeType.VIP
                    )
                )
        }
    }
}
