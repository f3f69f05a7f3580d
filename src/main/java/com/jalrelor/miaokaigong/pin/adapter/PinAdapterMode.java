package com.jalrelor.miaokaigong.pin.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * ENTRIES and ordinal follow declaration order, Normal first, so reordering changes both.
 */
public enum PinAdapterMode {
    Normal,
    Edit;

    public static final EnumEntriesList<PinAdapterMode> ENTRIES;

    static {
        ENTRIES = new EnumEntriesList<>(PinAdapterMode::values);
    }

    public static EnumEntries<PinAdapterMode> getEntries() {
        return ENTRIES;
    }
}
