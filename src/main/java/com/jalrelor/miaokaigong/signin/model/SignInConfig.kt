package com.jalrelor.miaokaigong.signin.model

import com.jalrelor.miaokaigong.core.moshi.HexColor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property has a default, so a missing key parses to that default. An explicit JSON null for
 * a non-nullable property makes Moshi throw JsonDataException instead. Moshi has no built-in Date
 * adapter, so one must be registered for the Date fields.
 */
@JsonClass(generateAdapter = true)
data class SignInConfig(
    @Json(name = "pointRate") val pointRate: String = "",
    @Json(name = "coin") val coin: Int = 0,
    @Json(name = "point") val point: Int = 0,
    @Json(name = "daily") val daily: Daily = Daily(),
    @Json(name = "tasks") val tasks: List<Task> = emptyList()
) {

    @JsonClass(generateAdapter = true)
    data class Daily(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "lastTime") val lastTime: Date? = null,
        @Json(name = "totalDays") val totalDays: Int = 0,
        @Json(name = "seriateDays") val seriateDays: Int = 0,
        @Json(name = "lastSeriateStartTime") val lastSeriateStartTime: Date? = null,
        @Json(name = "notify") val notify: Boolean = false,
        @Json(name = "done") val done: Boolean = false,
        @Json(name = "recent") val recent: List<Recent> = emptyList()
    ) {

        /**
         * The date default is evaluated per instance, so a Recent without a date gets the time of
         * parsing.
         */
        @JsonClass(generateAdapter = true)
        data class Recent(
            @Json(name = "daySort") val daySort: Int = 0,
            @Json(name = "dayName") val dayName: String = "",
            @Json(name = "awards") val awards: Awards = Awards(),
            @Json(name = "done") val done: Boolean = false,
            @Json(name = "gone") val gone: Boolean = false,
            @Json(name = "today") val today: Boolean = false,
            @Json(name = "date") val date: Date = Date()
        )
    }

    /**
     * path is looked up in the fragment's jumpTargets when the task is clicked. An empty path
     * means the task opens nothing. summaryHlColor stays null when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Task(
        @Json(name = "id") val id: String = "",
        @Json(name = "iconUrl") val iconUrl: String = "",
        @Json(name = "title") val title: String = "",
        @Json(name = "summary") val summary: String = "",
        @Json(name = "summaryHl") val summaryHl: String = "",
        @HexColor
        @Json(name = "summaryHlColor") val summaryHlColor: Int? = null,
        @Json(name = "doneCount") val doneCount: Int = 0,
        @Json(name = "type") val type: Int = 0,
        @Json(name = "awards") val awards: Awards = Awards(),
        @Json(name = "path") val path: String = "",
        @Json(name = "btnType") val btnType: Int = 0,
        @Json(name = "disabled") val disabled: Boolean = false,
        @Json(name = "progress") val progress: Int = 0,
        @Json(name = "done") val done: Boolean = false,
        @Json(name = "completeTime") val completeTime: Date? = null
    )

    /**
     * Awards is shared by daily Recent entries and by tasks.
     */
    @JsonClass(generateAdapter = true)
    data class Awards(
        @Json(name = "count") val count: Int = 0,
        @Json(name = "type") val type: Int = 0,
        @Json(name = "state") val state: Int = 0
    )
}
