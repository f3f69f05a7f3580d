/*
 * Pairs a first-level list of WorkTypeChoice entries with a list of second-level lists, one inner
 * list per first-level entry.
 */
package com.jalrelor.miaokaigong.comm.provider;

import java.util.List;

public final class TwoLevelRegions {
    public List<WorkTypeChoice> provinces;
    public List<List<WorkTypeChoice>> cities;

    public TwoLevelRegions(List<WorkTypeChoice> provinces, List<List<WorkTypeChoice>> cities) {
        this.provinces = provinces;
        this.cities = cities;
    }
}
