/*
 * Returns the values() array of one of five enum types, chosen by the id given at construction.
 * This lets a single Function0 class serve as the values supplier for each of them.
 */
package com.jalrelor.miaokaigong.star;

import com.jalrelor.miaokaigong.star.data.StarType;
import com.jalrelor.miaokaigong.viewrecord.ViewRecordTab;

import functions.Function0;
import app.picker.MediaTypeFilter;

public final class EnumValuesSupplier implements Function0 {
    public final int id;

    public EnumValuesSupplier(int id) {
        this.id = id;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return StarTab.values();
            case 1:
                return StarType.values();
            case 2:
                return ViewRecordTab.values();
            case 3:
                return com.zhihu.matisse.b_2.values();
            // Every id other than 0 to 3 lands here, not only 4.
            default:
                return MediaTypeFilter.values();
        }
    }
}
