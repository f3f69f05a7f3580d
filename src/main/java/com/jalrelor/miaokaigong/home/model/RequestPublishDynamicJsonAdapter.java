/*
 * Converts a RequestPublishDynamic to and from a JSON object with the keys content, images, lon,
 * lat and toSquare. Each value goes through an adapter that Moshi supplies at construction.
 * Reading collects values into locals in any key order and skips unknown keys. The object is built
 * only after the closing brace, so content, images and toSquare must be present and non-null,
 * while lon and lat may be absent or null. Writing emits all five keys in a fixed order.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.jalrelor.miaokaigong.core.model.Image;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class RequestPublishDynamicJsonAdapter extends JsonAdapter<RequestPublishDynamic> {

    public final JsonAdapter<String> contentAdapter;
    public final JsonAdapter<List<Image>> imagesAdapter;
    /**
     * Used for both lon and lat; both are read and written as String.
     */
    public final JsonAdapter<String> lonAdapter;
    /**
     * Obtained for the primitive boolean type; fromJson still checks its result for null.
     */
    public final JsonAdapter<Boolean> toSquareAdapter;

    /**
     * The order of this list fixes the indices selectName returns: 0 content, 1 images, 2 lon, 3
     * lat, 4 toSquare; a name not in the list yields -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("content", "images", "lon", "lat", "toSquare");

    public RequestPublishDynamicJsonAdapter(Moshi moshi) {
        contentAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "content");
        imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), EmptySet.INSTANCE, "images");
        lonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lon");
        toSquareAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "toSquare");
    }

    @Override
    public RequestPublishDynamic fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String content = null;
        List<Image> images = null;
        String lon = null;
        String lat = null;
        // Boxed so that null can mean the key never appeared, which the checks after endObject
        // rely on.
        Boolean toSquare = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);
            switch (index) {
                case 0:
                    content = contentAdapter.fromJson(jsonReader);
                    // An explicit JSON null for a required key fails here with the key named,
                    // instead of surviving until construction.
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", jsonReader);
                    }
                    break;
                case 1:
                    images = imagesAdapter.fromJson(jsonReader);
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", jsonReader);
                    }
                    break;
                case 2:
                    // lon and lat accept null: a null value just leaves the local null.
                    lon = lonAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    lat = lonAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    toSquare = toSquareAdapter.fromJson(jsonReader);
                    if (toSquare == null) {
                        throw Util.unexpectedNull("toSquare", "toSquare", jsonReader);
                    }
                    break;
                // Unknown keys are consumed with their values, so the loop stays aligned on the
                // next name.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                default:
                    break;
            }
        }
        // Required keys are checked only after the whole object is read, and a key sent twice
        // keeps its last value; for example {"content":"a","images":[]} passes two checks and
        // fails at the toSquare check.
        jsonReader.endObject();
        if (content == null) {
            throw Util.missingProperty("content", "content", jsonReader);
        }
        if (images == null) {
            throw Util.missingProperty("images", "images", jsonReader);
        }
        if (toSquare == null) {
            throw Util.missingProperty("toSquare", "toSquare", jsonReader);
        }
        return new RequestPublishDynamic(content, images, lon, lat, toSquare);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, RequestPublishDynamic requestPublishDynamic) throws IOException {
        // A null value throws before any output is written, so the writer is never left holding a
        // half-open object.
        Objects.requireNonNull(requestPublishDynamic, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("content");
        contentAdapter.toJson(jsonWriter, requestPublishDynamic.content);
        jsonWriter.name("images");
        imagesAdapter.toJson(jsonWriter, requestPublishDynamic.images);
        // The lon and lat keys are always written, even when their values are null.
        jsonWriter.name("lon");
        lonAdapter.toJson(jsonWriter, requestPublishDynamic.lon);
        jsonWriter.name("lat");
        lonAdapter.toJson(jsonWriter, requestPublishDynamic.lat);
        jsonWriter.name("toSquare");
        toSquareAdapter.toJson(jsonWriter, requestPublishDynamic.toSquare);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RequestPublishDynamic)";
    }
}
