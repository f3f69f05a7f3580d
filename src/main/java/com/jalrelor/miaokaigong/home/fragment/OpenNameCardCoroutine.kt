/*
 * Suspends until login is ensured for the fragment, then opens NameCardActivity from its host
 * activity; if login is not ensured, nothing happens.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.content.Intent
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import com.jalrelor.miaokaigong.namecard.NameCardActivity

internal suspend fun openNameCard(fragment: HomeJobListFragment) {
    if (ensureLoggedIn(fragment)) {
        val context = fragment.requireActivity()
        context.startActivity(
            Intent(
                context,
                NameCardActivity::class.java
            ),
            null
        )
    }
}
