/*
 * Holds shared date formatters that all use one fixed GMT+8 zone, so output does not depend on the
 * device's default zone. Each one is built by DateFormatter.getInstance with its pattern and this
 * zone on first access, then reused.
 */
package app.device

import com.jalrelor.miaokaigong.core.time.DateFormatter
import java.util.TimeZone

object DateFormats {
    /**
     * A fixed offset ID rather than a region, so no daylight-saving shift ever applies.
     */
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+8")

    @JvmStatic val dateFormat by lazy { DateFormatter.getInstance("yyyy-MM-dd", timeZone) }
    val dateTimeSecondFormat by lazy { DateFormatter.getInstance("yyyy-MM-dd HH:mm:ss", timeZone) }
    @JvmStatic val dateTimeMinuteFormat by lazy { DateFormatter.getInstance("yyyy-MM-dd HH:mm", timeZone) }
    @JvmStatic val dotDateTimeFormat by lazy { DateFormatter.getInstance("yyyy.M.d H:mm", timeZone) }
    @JvmStatic val shortDateTimeFormat by lazy { DateFormatter.getInstance("yyyy-M-d H:mm", timeZone) }
    private val monthDateTimeFormat by lazy { DateFormatter.getInstance("M月d日 H:mm", timeZone) }
    val chineseDateTimeFormat by lazy { DateFormatter.getInstance("yyyy年M月d日 H:mm", timeZone) }
    private val monthFormat by lazy { DateFormatter.getInstance("yyyy-MM", timeZone) }
    private val chineseDateFormat by lazy { DateFormatter.getInstance("yyyy年M月d日", timeZone) }
}
