package com.jalrelor.miaokaigong.comm.ui;

import androidx.activity.result.ActivityResultCallback;

import com.jalrelor.miaokaigong.comm.provider.LocChoice;
import com.jalrelor.miaokaigong.comm.provider.ThreeLevelRegions;

import va.p_2;
import va.q_2;

/**
 * One class serves two callbacks. Each callback casts first, second and third to different types,
 * so the constructor arguments must match the callback that will run.
 */
public final class RegionPickListener implements l3.c_2, ActivityResultCallback {

    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onActivityResult(Object result) {
        p_2 callback = (p_2) first;
        h4.f_2 host = (h4.f_2) second;
        String permission = (String) third;
        callback.invoke(((Boolean) result).booleanValue(), kb.f_2.b0(host, permission));
    }

    @Override
    public final void b(int option1, int option2, int option3) {
        ThreeLevelRegions threeLevelRegions = (ThreeLevelRegions) first;
        RegionLevel regionLevel = (RegionLevel) second;
        q_2 itemsCallback = (q_2) third;
        // The options index the nested lists directly. City and area fall back to LocChoice.EMPTY
        // when regionLevel excludes them, and the unused options are then ignored.
        LocChoice province = threeLevelRegions.provinces.get(option1);
        LocChoice area = LocChoice.EMPTY;
        // area is set to EMPTY first so the city branch can reuse it as its fallback.
        LocChoice city = regionLevel.getIncludeCity() ? threeLevelRegions.cities.get(option1).get(option2) : area;
        if (regionLevel.getIncludeArea()) {
            area = threeLevelRegions.areas.get(option1).get(option2).get(option3);
        }
        if (itemsCallback != null) {
            itemsCallback.invoke(province, city, area);
        }
    }

    public RegionPickListener(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
