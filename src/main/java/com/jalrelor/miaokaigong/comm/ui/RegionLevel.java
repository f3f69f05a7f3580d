/*
 * Picking depths for regions: province only, province and city, or province, city and area.
 */
package com.jalrelor.miaokaigong.comm.ui;

public enum RegionLevel {
    PRO,
    PRO_CITY,
    PRO_CITY_AREA;

    public static final kotlin.enums.EnumEntries<RegionLevel> $ENTRIES;

    static  {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static kotlin.enums.EnumEntries<RegionLevel> getEntries() {
        return $ENTRIES;
    }

    /**
     * True only for PRO_CITY_AREA.
     */
    public final boolean getIncludeArea() {
        return RegionLevel.PRO_CITY_AREA == this;
    }

    /**
     * True for PRO_CITY and PRO_CITY_AREA, so every level that includes areas also includes
     * cities.
     */
    public final boolean getIncludeCity() {
        return RegionLevel.PRO_CITY == this || RegionLevel.PRO_CITY_AREA == this;
    }
}
