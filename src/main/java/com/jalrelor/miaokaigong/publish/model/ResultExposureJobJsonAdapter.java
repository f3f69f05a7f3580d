/*
 * Converts between JSON objects of the form {"type": ...} and ResultExposureJob values for Moshi.
 * fromJson walks every name in the object, reads the one known key through the string adapter and
 * skips all others, then builds the job only after the object is closed. toJson writes the same
 * single key back. The type value is required: a JSON null or an absent key ends reading with an
 * exception.
 */
package com.jalrelor.miaokaigong.publish.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class ResultExposureJobJsonAdapter extends JsonAdapter {
    /**
     * selectName matches "type" as index 0 and returns -1 for any other name.
     */
    public final JsonReader.Options typeOptions = JsonReader.Options.of("type");
    public final JsonAdapter<String> stringAdapter;

    public ResultExposureJobJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "type");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String type = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.typeOptions);
            if (selectName != -1) {
                // An explicit JSON null for type fails here at once, before the missing-property
                // check below is reached.
                if (selectName == 0 && (type = (String)this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("type", "type", jsonReader);
                }
            } else {
                // Both the name and the value of an unknown key are consumed, so the loop resumes
                // at the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (type != null) {
            return new ResultExposureJob(type);
        }
        // Reached when the object had no type key, for example {} or {"other":1}.
        throw Util.missingProperty("type", "type", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ResultExposureJob resultExposureJob = (ResultExposureJob)obj;
        // Null values are rejected; a caller that needs nulls must wrap the adapter with
        // nullSafe(), as the message says.
        if (resultExposureJob == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        this.stringAdapter.toJson(jsonWriter, resultExposureJob.type);
        jsonWriter.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(ResultExposureJob)";
    }
}
