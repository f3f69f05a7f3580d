package com.jalrelor.miaokaigong.viewrecord;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.star.EnumValuesSupplier;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Tabs of the view record screen; getEntries lists them in declaration order, so moving a constant
 * moves its tab in that list.
 */
public enum ViewRecordTab {

    JOB(R.string.view_record_tab_job),
    WORKER(R.string.view_record_tab_worker),
    MATERIAL(R.string.view_record_tab_material);

    public static final EnumEntriesList ENTRIES;

    /**
     * String resource id used for the tab title.
     */
    private final int nameRes;

    static {
        EnumValuesSupplier valuesSupplier = new EnumValuesSupplier(2);
        ENTRIES = new EnumEntriesList<>(valuesSupplier);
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
