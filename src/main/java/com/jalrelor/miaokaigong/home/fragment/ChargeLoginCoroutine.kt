/*
 * Opens the coin charge screen from the Mine fragment's activity, but only when ensureLoggedIn
 * returns true.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.charge.ChargeActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn

internal suspend fun ChargeLoginCoroutine(fragment: MineFragment){
    if (ensureLoggedIn(fragment)) {
        fragment.requireActivity().startActivity(ChargeActivity.IntentFactory.newIntent(fragment.requireActivity(), charge.ChargeType.COIN))
    }
}
