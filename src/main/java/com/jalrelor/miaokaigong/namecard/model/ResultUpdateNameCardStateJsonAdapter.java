/*
 * Converts between a JSON object and ResultUpdateNameCardState, whose single field newState is
 * required and is handled by a CardState adapter obtained from the Moshi instance. The constructor
 * resolves that delegate and the name table once. fromJson matches each key by its position in the
 * table. toJson writes the one property back under the same name.
 */
package com.jalrelor.miaokaigong.namecard.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import enums.CardState;

public final class ResultUpdateNameCardStateJsonAdapter extends JsonAdapter<ResultUpdateNameCardState> {
    public final JsonAdapter<CardState> newStateAdapter;
    public final JsonReader.Options options;

    public ResultUpdateNameCardStateJsonAdapter(Moshi moshi) {
        // Position 0 in this table is newState; selectName returns that position, or -1 for any
        // other name.
        JsonReader.Options names = JsonReader.Options.of(new String[]{"newState"});
        this.options = names;
        this.newStateAdapter = moshi.adapter(CardState.class, EmptySet.INSTANCE, "newState");
    }

    @Override
    public final ResultUpdateNameCardState fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        CardState newState = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    newState = this.newStateAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here. This is separate from a missing key,
                    // which is reported only after the object closes. If the key repeats, each
                    // read overwrites the last, so the final value wins.
                    if (newState == null) {
                        throw Util.unexpectedNull("newState", "newState", reader);
                    }
                }
            } else {
                // Unknown keys are consumed together with their value, so extra fields in the
                // payload do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (newState != null) {
            return new ResultUpdateNameCardState(newState);
        }
        throw Util.missingProperty("newState", "newState", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ResultUpdateNameCardState value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("newState");
            this.newStateAdapter.toJson(writer, value.newState);
            writer.endObject();
            return;
        }
        // A null value is refused; callers that must write nulls have to wrap this adapter with
        // nullSafe.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ResultUpdateNameCardState)";
    }
}
