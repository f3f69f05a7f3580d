/*
 * Reads and writes ResultChangeMaterialState as a JSON object with the single key "newState",
 * whose value passes through Moshi's MaterialStatus adapter. Reading ignores unknown keys, keeps
 * the last of any repeated "newState" keys, and fails on a null or missing state, so every
 * instance it builds has a non-null state. Writing refuses a null object and always emits the
 * single key.
 */
package com.jalrelor.miaokaigong.publish.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import status.MaterialStatus;

import com.squareup.moshi.internal.Util;

public final class ResultChangeMaterialStateJsonAdapter extends JsonAdapter {
    public final JsonAdapter<MaterialStatus> newStateAdapter;
    public final JsonReader.Options options;

    public ResultChangeMaterialStateJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("newState");
        this.newStateAdapter = moshi.adapter(MaterialStatus.class, EmptySet.INSTANCE, "newState");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Throws unless the next token starts a JSON object.
        reader.beginObject();
        MaterialStatus newState = null;
        while (reader.hasNext()) {
            int name = reader.selectName(this.options);
            // Only 0 or -1 can come back, since options holds one name.
            if (name != -1) {
                if (name == 0) {
                    newState = this.newStateAdapter.fromJson(reader);
                    // An explicit null fails here with the property name and reader path. As a
                    // result, the check after the loop sees null only for a missing key.
                    if (newState == null) {
                        throw Util.unexpectedNull("newState", "newState", reader);
                    }
                }
            } else {
                // selectName leaves an unknown name unconsumed, so the name and then its value are
                // skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (newState != null) {
            return new ResultChangeMaterialState(newState);
        }
        // Reached only when the object had no "newState" key.
        throw Util.missingProperty("newState", "newState", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object objv) throws IOException {
        ResultChangeMaterialState value = (ResultChangeMaterialState) objv;
        // Null objects are refused; the message points callers to the nullSafe wrapper.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("newState");
        this.newStateAdapter.toJson(writer, value.newState);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ResultChangeMaterialState)";
    }
}
