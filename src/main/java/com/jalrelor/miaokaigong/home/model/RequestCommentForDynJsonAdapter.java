/*
 * Converts RequestCommentForDyn objects to and from JSON objects with an integer dynId and a
 * string content, both of them required. fromJson skips unknown keys and rejects explicit nulls
 * while reading. After the object closes, it throws a missing-property error if either key never
 * appeared. There is no defaults constructor and so no bitmask. toJson writes dynId and then
 * content.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class RequestCommentForDynJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public RequestCommentForDynJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("dynId", "content");
        kotlin.collections.EmptySet set1 = kotlin.collections.EmptySet.INSTANCE;
        // Integer.TYPE yields the primitive-int adapter, which is why a null read below must be
        // rejected.
        this.intAdapter = moshi.adapter(Integer.TYPE, set1, "dynId");
        this.stringAdapter = moshi.adapter(String.class, set1, "content");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RequestCommentForDyn)";
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Integer dynId = null;
        String content = null;
        // If a key repeats, the last value read replaces the earlier one.
        while(jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if(index != -1) {
                if(index == 0) {
                    dynId = this.intAdapter.fromJson(jsonReader);
                    if(dynId == null) {
                        throw Util.unexpectedNull("dynId", "dynId", jsonReader);
                    }
                }
                else if(index == 1) {
                    content = this.stringAdapter.fromJson(jsonReader);
                    if(content == null) {
                        throw Util.unexpectedNull("content", "content", jsonReader);
                    }
                }
            }
            else {
                // An unknown name and its value are both skipped so reading continues at the next
                // name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // dynId is checked before content, so when both are absent the error names dynId only.
        if(dynId == null) {
            throw Util.missingProperty("dynId", "dynId", jsonReader);
        }
        // This unboxing is done only after the null check above, so it cannot throw.
        int dynIdValue = dynId;
        if(content == null) {
            throw Util.missingProperty("content", "content", jsonReader);
        }
        // Reaching this point requires both values to be non-null, so the constructor always
        // receives real data.
        return new RequestCommentForDyn(dynIdValue, content);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RequestCommentForDyn dyn = (RequestCommentForDyn) value;
        if(dyn == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("dynId");
        this.intAdapter.toJson(jsonWriter, dyn.dynId);
        jsonWriter.name("content");
        this.stringAdapter.toJson(jsonWriter, dyn.content);
        jsonWriter.endObject();
    }
}
