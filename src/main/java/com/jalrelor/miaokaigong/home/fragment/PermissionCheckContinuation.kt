package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.login.ensureLoggedIn

/**
 * Runs [permission] only when the user is logged in.
 */
suspend fun MineFragment.checkPermission(permission: () -> Unit): Unit =
    ensureLoggedIn(this).run {
        // When ensureLoggedIn returns false, permission is skipped.
        if (this) permission()
    }
