/*
 * Lists the three contact record kinds, each paired with a lowercase string key. The static
 * initializer builds entries once from values(), and getEntries returns that same object.
 */
package com.jalrelor.miaokaigong.contactrecord.data;

import kotlin.enums.EnumEntries;

public enum ContactRecordType {
    JOB("job"),
    NAME_CARD("namecard"),
    MATERIAL("material");

    public static final EnumEntries<ContactRecordType> entries;
    private final String key;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    ContactRecordType(String key) {
        this.key = key;
    }

    public static EnumEntries<ContactRecordType> getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
