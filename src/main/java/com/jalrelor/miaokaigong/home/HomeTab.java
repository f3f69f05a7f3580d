package com.jalrelor.miaokaigong.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

import provider.EnumEntriesProvider;

public enum HomeTab {
    JOB(),
    MATERIAL(),
    CIRCLE(),
    MINE();

    /**
     * Every call returns the same static list object.
     */
    public static EnumEntries<HomeTab> getEntries() {
        return entries;
    }

    public static final EnumEntriesList entries;

    static {
        EnumEntriesProvider enumEntriesProvider = new EnumEntriesProvider(18);
        entries = new EnumEntriesList<>(enumEntriesProvider);
    }
}
