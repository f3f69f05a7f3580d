/*
 * Shows a picked end date on the project editor in the Chinese date-time format and stores it on
 * the project.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import app.device.DateFormats
import java.util.Date

class ProjectDateBinder(
    private val fragment: ProjectEditFragment,
) : Function1<Date, Unit> {
    override fun invoke(date: Date) {
        fragment.binding.tvEndTime.text = DateFormats.chineseDateTimeFormat.format(date)
        fragment.project.endTime = date
    }
}
