/*
 * Lists the three tabs of the publish screen, each holding the string resource id of its title,
 * which getNameRes returns.
 */
package com.jalrelor.miaokaigong.publish;

import com.jalrelor.miaokaigong.R;

import kotlin.enums.EnumEntries;


public enum PublishTab {
    JOB(R.string.publish_tab_job),
    MATERIAL(R.string.publish_tab_material),
    CIRCLE(R.string.publish_tab_circle);

    public static final EnumEntries<PublishTab> ENTRIES;
    private final int nameRes;

    public static EnumEntries<PublishTab> getEntries() {
        return ENTRIES;
    }

    private PublishTab(int nameRes) {
        this.nameRes = nameRes;
    }

    public final int getNameRes() {
        return nameRes;
    }

    static {
        // Built once from values(), so the entries follow declaration order.
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
