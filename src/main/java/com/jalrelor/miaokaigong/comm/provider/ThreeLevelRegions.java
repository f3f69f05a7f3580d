/*
 * Holds region choices on three levels as nested lists. cities.get(p) holds the cities under
 * provinces.get(p), and areas.get(p).get(c) holds the areas under that city.
 */
package com.jalrelor.miaokaigong.comm.provider;

import java.util.List;

public final class ThreeLevelRegions {
    public List<LocChoice> provinces;
    public List<List<LocChoice>> cities;
    public List<List<List<LocChoice>>> areas;

    public ThreeLevelRegions(List<LocChoice> provinces, List<List<LocChoice>> cities, List<List<List<LocChoice>>> areas) {
        this.provinces = provinces;
        this.cities = cities;
        this.areas = areas;
    }
}
