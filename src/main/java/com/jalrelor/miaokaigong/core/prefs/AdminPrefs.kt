/*
 * Holds one persisted string, host, in the Kotpref file named mkg_admin.
 */
package com.jalrelor.miaokaigong.core.prefs

import com.chibatching.kotpref.KotprefModel

object AdminPrefs : KotprefModel() {
    override val kotprefName: String = "mkg_admin"

    var host by stringPref()
}
