/*
 * Holds a single JobStatus value, newState, and defines value equality, hashing, copying and text
 * on it. The class is marked for Moshi adapter generation, and the @Json names map newState to the
 * JSON key "newState".
 */
package com.jalrelor.miaokaigong.publish.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.job.JobStatus;

@JsonClass(generateAdapter = true)
public final class ResultChangeJobState {
    public final JobStatus newState;

    public ResultChangeJobState(@Json(name = "newState") JobStatus newState) {
        this.newState = newState;
    }

    /**
     * Builds a new instance with the given state; the receiver stays unchanged because its field
     * is final.
     */
    public final ResultChangeJobState copy(@Json(name = "newState") JobStatus newState) {
        return new ResultChangeJobState(newState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultChangeJobState)) {
            return false;
        }
        ResultChangeJobState state = (ResultChangeJobState)other;
        // The states are compared by reference with ==, not equals.
        return this.newState == state.newState;
    }

    @Override
    public final int hashCode() {
        // Delegates to newState, so it needs a non-null state. The adapter never produces one with
        // null, since it rejects both null and missing values.
        return this.newState.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultChangeJobState(newState=" + this.newState + ")";
    }
}
