/*
 * Lists three tabs, job, worker and material, each carrying the string resource for its label.
 * entries exposes the constants as an EnumEntries list built once from values().
 */
package com.jalrelor.miaokaigong.star;

import com.jalrelor.miaokaigong.R;

import kotlin.enums.EnumEntries;

public enum StarTab {
    JOB(R.string.star_record_tab_job),
    WORKER(R.string.star_record_tab_worker),
    MATERIAL(R.string.star_record_tab_material);

    public static final EnumEntries<StarTab> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int nameRes;

    StarTab(int nameRes) {
        this.nameRes = nameRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public static EnumEntries<StarTab> getEntries() {
        return entries;
    }
}
