/*
 * A work-type option for a choice list, keyed by id; the prompt entry uses -1 and the empty entry
 * uses -2, and isValid rejects both.
 */
package com.jalrelor.miaokaigong.comm.provider

import choice.Choice
import com.jalrelor.miaokaigong.R
import app.device.DeviceUtils

data class WorkTypeChoice(val id: Int, override val name: String) : Choice {
    companion object {
        val PleaseChoose = WorkTypeChoice(-1, DeviceUtils.getAppContext().getString(R.string.home_job_pls_choice))
        val EMPTY = WorkTypeChoice(-2, "")
    }

    fun isValid() = id != -2 && id != -1
}
