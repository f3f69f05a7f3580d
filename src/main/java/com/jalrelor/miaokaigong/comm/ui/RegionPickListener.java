/*
 * Serves as two different callbacks, and the meaning of its three untyped slots depends on which
 * one fires. As an activity-result callback the slots are a two-argument function, an Activity and
 * a permission string. It passes on the Boolean result and whether a rationale should be shown for
 * that permission. As a picker listener the slots are a ThreeLevelRegions, a RegionLevel and an
 * optional three-argument function. Filling the slots with the wrong types shows up only as a
 * ClassCastException when the callback runs.
 */
package com.jalrelor.miaokaigong.comm.ui;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.jalrelor.miaokaigong.comm.provider.LocChoice;
import com.jalrelor.miaokaigong.comm.provider.ThreeLevelRegions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RegionPickListener implements OnOptionsSelectListener, ActivityResultCallback {

    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onActivityResult(Object result) {
        Function2 callback = (Function2) first;
        Activity host = (Activity) second;
        String permission = (String) third;
        // The result is unboxed, so a null result would throw before the callback runs.
        callback.invoke(((Boolean) result).booleanValue(), ActivityCompat.shouldShowRequestPermissionRationale(host, permission));
    }

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View v) {
        ThreeLevelRegions threeLevelRegions = (ThreeLevelRegions) first;
        RegionLevel regionLevel = (RegionLevel) second;
        Function3 itemsCallback = (Function3) third;
        LocChoice province = threeLevelRegions.provinces.get(option1);
        LocChoice area = LocChoice.EMPTY;
        // Levels that are not included stay LocChoice.EMPTY. Example: PRO_CITY with option1=2 and
        // option2=0 yields provinces[2], cities[2][0] and EMPTY, and option3 is ignored.
        LocChoice city = regionLevel.getIncludeCity() ? threeLevelRegions.cities.get(option1).get(option2) : area;
        if (regionLevel.getIncludeArea()) {
            area = threeLevelRegions.areas.get(option1).get(option2).get(option3);
        }
        // The lookups above run even when no callback is set, so bad indexes still throw.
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
