/*
 * Converts a RequestSubmit to and from a JSON object with four string keys. fromJson fills a
 * four-slot array indexed like the options list and builds the object from it at the end. toJson
 * writes the four keys in that same order.
 */
package com.jalrelor.miaokaigong.message.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Moshi adapter for RequestSubmit: four strings, each empty when missing.
 */
public final class RequestSubmitJsonAdapter extends JsonAdapter<RequestSubmit> {
    private final JsonReader.Options options = JsonReader.Options.of("typeCode", "subject", "content", "contactPhone");

    /**
     * The Moshi instance goes unused, because only plain strings are read and written.
     */
    public RequestSubmitJsonAdapter(Moshi moshi) {
    }

    @Override
    public RequestSubmit fromJson(JsonReader reader) throws IOException {
        String[] values = {"", "", "", ""};
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
            } else {
                // index can only be 0 to 3 here, so it addresses the slot of the matched key. For
                // example "subject" gives 1, is read into values[1] and becomes the constructor's
                // second argument.
                values[index] = reader.nextString();
            }
        }
        reader.endObject();
        return new RequestSubmit(values[0], values[1], values[2], values[3]);
    }

    @Override
    public void toJson(JsonWriter writer, RequestSubmit value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("typeCode").value(value.getTypeCode());
        writer.name("subject").value(value.getSubject());
        writer.name("content").value(value.getContent());
        writer.name("contactPhone").value(value.getContactPhone());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RequestSubmit)";
    }
}
