/*
 * Two home-screen modes, finding a job or finding a worker, each tied to the string resource for
 * its top tab title.
 */
package com.jalrelor.miaokaigong.home.fragment;

import com.jalrelor.miaokaigong.R;

public enum HomeMode {
    FIND_JOB(R.string.home_top_tab_job),
    FIND_WORKER(R.string.home_top_tab_worker);

    /**
     * Built once from values(), so it keeps the declaration order.
     */
    public static final kotlin.enums.EnumEntries<HomeMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int nameRes;

    HomeMode(int nameRes) {
        this.nameRes = nameRes;
    }

    public static kotlin.enums.EnumEntries<HomeMode> getEntries() {
        return ENTRIES;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
