/*
 * Four home tabs. The static block builds a Kotlin EnumEntries list once from values(), in
 * declaration order.
 */
package com.jalrelor.miaokaigong.home;

import kotlin.enums.EnumEntries;

public enum HomeTab {
    JOB(),
    MATERIAL(),
    CIRCLE(),
    MINE();

    public static EnumEntries<HomeTab> getEntries() {
        return entries;
    }

    public static final EnumEntries<HomeTab> entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
