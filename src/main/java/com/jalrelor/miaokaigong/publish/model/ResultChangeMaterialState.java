/*
 * Holds a single MaterialStatus value, newState, and defines value equality, hashing, copying and
 * text on it. The class is marked for Moshi adapter generation, and the @Json names map the
 * constructor and copy parameter to the JSON key "newState".
 */
package com.jalrelor.miaokaigong.publish.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import status.MaterialStatus;

@JsonClass(generateAdapter = true)
public final class ResultChangeMaterialState {
    public final MaterialStatus newState;

    public ResultChangeMaterialState(@Json(name = "newState") MaterialStatus newState) {
        this.newState = newState;
    }

    /**
     * Returns a new instance with the given state and leaves the receiver, whose field is final,
     * unchanged.
     */
    public final ResultChangeMaterialState copy(@Json(name = "newState") MaterialStatus newState) {
        return new ResultChangeMaterialState(newState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultChangeMaterialState)) {
            return false;
        }
        ResultChangeMaterialState state = (ResultChangeMaterialState)other;
        // The states are compared by reference with ==, not by calling equals.
        return this.newState == state.newState;
    }

    @Override
    public final int hashCode() {
        // Calls newState.hashCode(), so it requires a non-null state. Instances from the adapter
        // always have one, because null and missing values are rejected there.
        return this.newState.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultChangeMaterialState(newState=" + this.newState + ")";
    }
}
