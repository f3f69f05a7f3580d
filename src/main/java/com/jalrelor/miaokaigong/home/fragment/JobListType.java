package com.jalrelor.miaokaigong.home.fragment;

/**
 * Constant order sets the ordinals and the order of ENTRIES.
 */
public enum JobListType {
    WORKER,
    JOB;

    public static final kotlin.enums.c_2 ENTRIES;

    static {
        c4.a_2 entriesProvider = new c4.a_2(19);
        ENTRIES = new kotlin.enums.c_2<>(entriesProvider);
    }

    public static kotlin.enums.a_2<JobListType> getEntries() {
        return ENTRIES;
    }
}
