package com.jalrelor.miaokaigong.job.data;

import lambdas.EnumEntriesProvider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Declaration order is also the order of entries, so reordering the constants changes both.
 */
public enum MediaType {
    Image,
    Video;

    /**
     * Backs getEntries(); a single list is shared by every caller.
     */
    public static final EnumEntriesList entries;

    static {
        EnumEntriesProvider provider = new EnumEntriesProvider(22);
        entries = new EnumEntriesList<MediaType>(provider);
    }

    MediaType() {
    }

    public static EnumEntries<MediaType> getEntries() {
        return entries;
    }
}
