/*
 * Names two media kinds, Image and Video, and exposes them as Kotlin EnumEntries in declaration
 * order.
 */
package com.jalrelor.miaokaigong.job.data;


import kotlin.enums.EnumEntries;

public enum MediaType {
    Image,
    Video;

    public static final EnumEntries<MediaType> entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    MediaType() {
    }

    public static EnumEntries<MediaType> getEntries() {
        return entries;
    }
}
