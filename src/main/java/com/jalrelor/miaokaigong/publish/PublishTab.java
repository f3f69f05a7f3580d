package com.jalrelor.miaokaigong.publish;

import com.jalrelor.miaokaigong.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

import lambdas.EnumEntriesProvider;

/**
 * Tabs of the publish screen. Each tab carries the string resource used as its title.
 */
public enum PublishTab {
    JOB(R.string.publish_tab_job),
    MATERIAL(R.string.publish_tab_material),
    CIRCLE(R.string.publish_tab_circle);

    public static final EnumEntriesList ENTRIES;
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
        // ENTRIES is built once, after all the constants exist, and getEntries always returns that
        // same list.
        EnumEntriesProvider provider = new EnumEntriesProvider(27);
        ENTRIES = new EnumEntriesList<>(provider);
    }
}
