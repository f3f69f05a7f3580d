/*
 * Converts between a JSON object and a Circle whose two string properties, id and name, are both
 * required and non-null. fromJson matches each key against a fixed options table, skips unknown
 * keys, and builds the Circle only after the loop has read both values. toJson writes both keys
 * back in a fixed order.
 */
package com.jalrelor.miaokaigong.home.model;


import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class CircleJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * The position in this list is the index that selectName returns, so 0 means id and 1 means
     * name; reordering the list changes which branch in fromJson handles each key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name");

    public CircleJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "id");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Circle)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String name = null;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"id":"a","id":"b","name":"n"}
            // yields id "b"; a key not in options returns -1 and is skipped with its value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        String nameValue = this.stringAdapter.fromJson(reader);
                        if (nameValue != null) {
                            name = nameValue;
                        } else {
                            // An explicit JSON null is rejected here as soon as it is read, unlike
                            // an absent key, which is reported only after the whole object has
                            // been consumed.
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    }
                } else {
                    String idValue = this.stringAdapter.fromJson(reader);
                    if (idValue != null) {
                        id = idValue;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before name, so an object that lacks both reports id as the missing
        // property.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name != null) {
            return new Circle(id, name);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Circle value_ = (Circle) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.id);
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.name);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
