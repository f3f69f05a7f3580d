/*
 * Describes the sign-in screen's data as Moshi-parsed classes: account figures, a daily streak
 * with its recent days, and a task list. Every field has a Kotlin default, so a response missing a
 * key still parses. Recent and Task both use the Awards shape. TaskClickHandler reads Task.done
 * and Task.path to decide whether a click opens a screen.
 */
package com.jalrelor.miaokaigong.signin.model

import com.jalrelor.miaokaigong.core.moshi.HexColor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The generated adapter uses a constructor default when a key is absent, but an explicit JSON null
 * for a non-null field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SignInConfig(
    @Json(name = "pointRate") @JvmField val pointRate: String = "",
    @Json(name = "coin") @JvmField val coin: Int = 0,
    @Json(name = "point") @JvmField val point: Int = 0,
    @Json(name = "daily") @JvmField val daily: Daily = Daily(),
    @Json(name = "tasks") @JvmField val tasks: List<Task> = emptyList()
) {

    @JsonClass(generateAdapter = true)
    data class Daily(
        @Json(name = "id") @JvmField val id: Int = 0,
        @Json(name = "lastTime") @JvmField val lastTime: Date? = null,
        @Json(name = "totalDays") @JvmField val totalDays: Int = 0,
        @Json(name = "seriateDays") @JvmField val seriateDays: Int = 0,
        @Json(name = "lastSeriateStartTime") @JvmField val lastSeriateStartTime: Date? = null,
        @Json(name = "notify") @JvmField val notify: Boolean = false,
        @Json(name = "done") @JvmField val done: Boolean = false,
        @Json(name = "recent") @JvmField val recent: List<Recent> = emptyList()
    ) {

        @JsonClass(generateAdapter = true)
        data class Recent(
            @Json(name = "daySort") @JvmField val daySort: Int = 0,
            @Json(name = "dayName") @JvmField val dayName: String = "",
            @Json(name = "awards") @JvmField val awards: Awards = Awards(),
            @Json(name = "done") @JvmField val done: Boolean = false,
            @Json(name = "gone") @JvmField val gone: Boolean = false,
            @Json(name = "today") @JvmField val today: Boolean = false,
            @Json(name = "date") @JvmField val date: Date = Date()
        )
    }

    @JsonClass(generateAdapter = true)
    data class Task(
        @Json(name = "id") @JvmField val id: String = "",
        @Json(name = "iconUrl") @JvmField val iconUrl: String = "",
        @Json(name = "title") @JvmField val title: String = "",
        @Json(name = "summary") @JvmField val summary: String = "",
        @Json(name = "summaryHl") @JvmField val summaryHl: String = "",
        @HexColor
        @Json(name = "summaryHlColor") @JvmField val summaryHlColor: Int? = null,
        @Json(name = "doneCount") @JvmField val doneCount: Int = 0,
        @Json(name = "type") @JvmField val type: Int = 0,
        @Json(name = "awards") @JvmField val awards: Awards = Awards(),
        @Json(name = "path") @JvmField val path: String = "",
        @Json(name = "btnType") @JvmField val btnType: Int = 0,
        @Json(name = "disabled") @JvmField val disabled: Boolean = false,
        @Json(name = "progress") @JvmField val progress: Int = 0,
        @Json(name = "done") @JvmField val done: Boolean = false,
        @Json(name = "completeTime") @JvmField val completeTime: Date? = null
    )

    /**
     * All three fields default to zero when their keys are absent.
     */
    @JsonClass(generateAdapter = true)
    data class Awards(
        @Json(name = "count") @JvmField val count: Int = 0,
        @Json(name = "type") @JvmField val type: Int = 0,
        @Json(name = "state") @JvmField val state: Int = 0
    )
}
