/*
 * Names the three kinds of starred item, each paired with a lowercase key string; ENTRIES is built
 * once from values() and keeps declaration order.
 */
package com.jalrelor.miaokaigong.star.data;

import kotlin.enums.EnumEntries;

public enum StarType {

    JOB("job"),
    NAME_CARD("namecard"),
    MATERIAL("material");

    public static final EnumEntries<StarType> ENTRIES;

    private final String key;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    StarType(String key) {

        this.key = key;
    }

    public static EnumEntries<StarType> getEntries() {

        return ENTRIES;
    }

    public final String getKey() {

        return key;
    }
}
