package com.jalrelor.miaokaigong.contactrecord.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;
import providers.EnumEntriesProvider;

public enum ContactRecordType {
    JOB("job"),
    NAME_CARD("namecard"),
    MATERIAL("material");

    public static final EnumEntriesList entries;
    /**
     * The key is kept apart from the constant name, so renaming a constant leaves getKey's value
     * unchanged.
     */
    private final String key;

    static {
        EnumEntriesProvider provider = new EnumEntriesProvider(6);
        entries = new EnumEntriesList<>(provider);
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
