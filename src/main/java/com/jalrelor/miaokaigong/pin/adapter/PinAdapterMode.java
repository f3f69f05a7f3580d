/*
 * Two modes, Normal and Edit. ENTRIES is built once from values() at class initialization and
 * returned by getEntries.
 */
package com.jalrelor.miaokaigong.pin.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PinAdapterMode {
    Normal,
    Edit;

    public static final EnumEntries<PinAdapterMode> ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<PinAdapterMode> getEntries() {
        return ENTRIES;
    }
}
