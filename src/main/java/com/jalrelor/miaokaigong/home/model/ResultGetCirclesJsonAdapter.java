/*
 * Converts ResultGetCircles to and from a JSON object whose only key, circles, holds a list of
 * Circle values handled by a Moshi list adapter. The key is required when reading: both an
 * explicit null and a missing key throw. Unknown keys are skipped.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class ResultGetCirclesJsonAdapter extends JsonAdapter<ResultGetCircles> {

    public final JsonAdapter<List<Circle>> circlesAdapter;

    public final JsonReader.Options options = JsonReader.Options.of("circles");

    public ResultGetCirclesJsonAdapter(Moshi moshi) {
        // The parameterized List<Circle> type makes Moshi resolve the element adapter for Circle.
        circlesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Circle.class), EmptySet.INSTANCE, "circles");
    }

    @Override
    public ResultGetCircles fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<Circle> circles = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);
            switch (index) {
                case 0:
                    circles = circlesAdapter.fromJson(jsonReader);
                    // An explicit null fails here with the key named; an empty array is accepted
                    // as an empty list.
                    if (circles == null) {
                        throw Util.unexpectedNull("circles", "circles", jsonReader);
                    }
                    break;
                // Other keys are skipped along with their values, so reading continues at the next
                // name.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Covers an object with no circles key at all, for example {}.
        if (circles == null) {
            throw Util.missingProperty("circles", "circles", jsonReader);
        }
        return new ResultGetCircles(circles);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ResultGetCircles resultGetCircles) throws IOException {
        Objects.requireNonNull(resultGetCircles, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("circles");
        circlesAdapter.toJson(jsonWriter, resultGetCircles.circles);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ResultGetCircles)";
    }
}
