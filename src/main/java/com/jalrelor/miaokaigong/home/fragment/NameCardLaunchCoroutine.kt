/*
 * Opens the name card screen from the mine fragment, but only after ensureLoggedIn returns true.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.namecard.NameCardActivity
import navigation.RecordTarget

internal suspend fun nameCardLaunch(fragment: MineFragment) {
    val ok = ensureLoggedIn(fragment) // 暂停点

    if (ok) {
        val intent = Intent(fragment.requireActivity(), NameCardActivity::class.java)
        // The extra_goto extra carries the name of RecordTarget.NAME_CARD as a string.
        intent.putExtra("extra_goto", RecordTarget.NAME_CARD.name)
        fragment.startActivity(intent, null)
    }
}
