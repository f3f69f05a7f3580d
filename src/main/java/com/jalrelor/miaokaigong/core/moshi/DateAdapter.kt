/*
 * Converts java.util.Date to and from JSON for Moshi: writing always uses the full date-time
 * pattern, while reading accepts null, a number or text in either pattern.
 */
package com.jalrelor.miaokaigong.core.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates travel as "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") in GMT+8, the server's time; a number is
 * read as epoch milliseconds. An empty string reads as null.
 */
class DateAdapter {

    /**
     * A new formatter for each call means no SimpleDateFormat, which keeps state while it works,
     * is shared between calls or threads.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).apply {
        timeZone = TimeZone.getTimeZone("GMT+8")
    }

    @ToJson
    fun toJson(writer: JsonWriter, date: Date?) {
        if (date == null) writer.nullValue() else writer.value(format("yyyy-MM-dd HH:mm:ss").format(date))
    }

    @FromJson
    fun fromJson(reader: JsonReader): Date? {
        return when (reader.peek()) {
            // JSON null stays null, so a null field does not fail.
            JsonReader.Token.NULL -> reader.nextNull<Date>()
            JsonReader.Token.NUMBER -> Date(reader.nextLong())
            else -> {
                val text = reader.nextString()
                if (text.isEmpty()) return null
                try {
                    // The pattern is chosen by length: ten characters or fewer are read as
                    // yyyy-MM-dd at midnight GMT+8, and longer text as the full date-time.
                    format(if (text.length > 10) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd").parse(text)
                } catch (e: ParseException) {
                    // A failed parse becomes a JsonDataException carrying the JSON path, the
                    // exception Moshi uses for bad data.
                    throw com.squareup.moshi.JsonDataException("Not a date: $text at ${reader.path}", e)
                }
            }
        }
    }
}
