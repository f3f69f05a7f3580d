/*
 * getInstance caches one formatter per pattern and zone id. format gives each thread its own
 * SimpleDateFormat, which is created on that thread's first call.
 */
package com.jalrelor.miaokaigong.core.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * A date pattern in a fixed time zone, safe to share between threads (each thread formats with
 * its own SimpleDateFormat). One instance per pattern and zone.
 */
class DateFormatter private constructor(private val pattern: String, private val timeZone: TimeZone) {

    private val local = ThreadLocal.withInitial {
        // The locale is fixed, so the output ignores the device locale.
        SimpleDateFormat(pattern, Locale.CHINA).apply { timeZone = this@DateFormatter.timeZone }
    }

    fun format(date: Date): String = local.get()!!.format(date)

    companion object {
        private val instances = ConcurrentHashMap<String, DateFormatter>()

        // Pattern "yyyy-MM-dd" in zone Asia/Shanghai is keyed as "yyyy-MM-dd|Asia/Shanghai".
        // Racing callers all get the one stored instance.
        @JvmStatic
        fun getInstance(pattern: String, timeZone: TimeZone): DateFormatter =
            instances.getOrPut("$pattern|${timeZone.id}") { DateFormatter(pattern, timeZone) }
    }
}
