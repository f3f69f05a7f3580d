/*
 * A location option for a choice list, holding a code and a display name; the prompt entry uses
 * code "non" and the empty entry uses "", and isValid rejects both.
 */
package com.jalrelor.miaokaigong.comm.provider

import choice.Choice
import com.jalrelor.miaokaigong.R
import app.device.DeviceUtils

data class LocChoice(val code: String, override val name: String) : Choice {

    companion object {
        val PleaseChoose = LocChoice("non", DeviceUtils.getAppContext().getString(R.string.home_job_pls_choice))
        @JvmField val EMPTY = LocChoice("", "")
    }

    fun isValid() = code != "" && code != "non"
}
