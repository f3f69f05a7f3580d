package format

import app.device.DateFormats

/**
 * The "yyyy-MM-dd HH:mm" format the message screens show times in.
 */
fun getDateTimeMinuteFormat() = DateFormats.dateTimeMinuteFormat
