/*
 * Two pin kinds, each carrying the lowercase string key returned by getKey. ENTRIES is filled once
 * from values(), in declaration order, when the enum class initializes.
 */
package com.jalrelor.miaokaigong.pin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PinType {
    JOB("job"),
    NAME_CARD("namecard");

    public static final EnumEntries<PinType> ENTRIES;
    private final String key;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private PinType(String key) {
        this.key = key;
    }

    public static EnumEntries<PinType> getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
