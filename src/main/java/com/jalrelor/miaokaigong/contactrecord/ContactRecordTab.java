/*
 * Lists three contact-record tabs, job, worker and material, each tied to the string resource that
 * names it. entries exposes them as a fixed list in declaration order, built once when the enum
 * loads.
 */
package com.jalrelor.miaokaigong.contactrecord;

import com.jalrelor.miaokaigong.R;

import kotlin.enums.EnumEntries;

public enum ContactRecordTab {

    JOB(R.string.contact_record_tab_job),
    WORKER(R.string.contact_record_tab_worker),
    MATERIAL(R.string.contact_record_tab_material);

    public static final EnumEntries<ContactRecordTab> entries;

    private final int nameRes;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    ContactRecordTab(int nameRes) {
        this.nameRes = nameRes;
    }

    public static EnumEntries<ContactRecordTab> getEntries() {
        return entries;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
