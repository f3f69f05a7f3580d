package com.jalrelor.miaokaigong.star.data;

import com.jalrelor.miaokaigong.star.EnumValuesSupplier;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum StarType {

    JOB("job"),
    NAME_CARD("namecard"),
    MATERIAL("material");

    public static final EnumEntriesList ENTRIES;

    /**
     * Key string; it differs from name() (NAME_CARD has namecard), so the two are not
     * interchangeable.
     */
    private final String key;

    static {
        // Runs after the constants exist, so the supplier can list all three.
        EnumValuesSupplier valuesSupplier = new EnumValuesSupplier(1);
        ENTRIES = new EnumEntriesList<>(valuesSupplier);
    }

    StarType(String key) {

        this.key = key;
    }

    public static EnumEntries<StarType> getEntries() {

        return ENTRIES;
    }

    public final String getKey() {

        return key;
    }
}
