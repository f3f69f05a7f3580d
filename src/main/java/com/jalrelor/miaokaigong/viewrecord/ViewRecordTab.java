/*
 * Lists the view-record tabs in display order (job, worker, then material), each carrying the
 * string resource id of its title; ENTRIES is filled once in the static initializer from values().
 */
package com.jalrelor.miaokaigong.viewrecord;

import com.jalrelor.miaokaigong.R;

import kotlin.enums.EnumEntries;

public enum ViewRecordTab {

    JOB(R.string.view_record_tab_job),
    WORKER(R.string.view_record_tab_worker),
    MATERIAL(R.string.view_record_tab_material);

    public static final EnumEntries<ViewRecordTab> ENTRIES;

    private final int nameRes;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    ViewRecordTab(int nameRes) {

        this.nameRes = nameRes;
    }

    public static EnumEntries<ViewRecordTab> getEntries() {

        return ENTRIES;
    }

    public final int getNameRes() {

        return nameRes;
    }
}
