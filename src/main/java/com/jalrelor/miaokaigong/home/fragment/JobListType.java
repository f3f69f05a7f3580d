/*
 * Two list kinds, WORKER and JOB. ENTRIES is built once from values() in declaration order for
 * Kotlin's entries API.
 */
package com.jalrelor.miaokaigong.home.fragment;

public enum JobListType {
    WORKER,
    JOB;

    public static final kotlin.enums.EnumEntries<JobListType> ENTRIES;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static kotlin.enums.EnumEntries<JobListType> getEntries() {
        return ENTRIES;
    }
}
