/*
 * Immutable pair of coin amounts, costCoin and restCoin, whose equality compares both fields. copy
 * builds a new instance from the given amounts, and the @Json names bind each constructor
 * parameter to its JSON key.
 */
package com.jalrelor.miaokaigong.pin.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ResultPinCost {
    public final int costCoin;
    public final int restCoin;

    public ResultPinCost(@Json(name = "costCoin") int costCoin, @Json(name = "restCoin") int restCoin) {
        this.costCoin = costCoin;
        this.restCoin = restCoin;
    }

    public final ResultPinCost copy(@Json(name = "costCoin") int costCoin, @Json(name = "restCoin") int restCoin) {
        return new ResultPinCost(costCoin, restCoin);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultPinCost)) {
            return false;
        }
        ResultPinCost resultPinCost = (ResultPinCost) obj;
        if (this.costCoin != resultPinCost.costCoin) {
            return false;
        }
        return this.restCoin == resultPinCost.restCoin;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with a multiplier of 31. For example, costCoin 5 and restCoin 2
        // give 157, and objects that are equal always share a hash.
        return (this.costCoin * 31) + this.restCoin;
    }

    @Override
    public final String toString() {
        return "ResultPinCost(costCoin=" + this.costCoin + ", restCoin=" + this.restCoin + ')';
    }
}
