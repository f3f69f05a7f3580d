/*
 * Converts UserCert to and from a JSON object with the keys id, certId, type and certUrl. Two
 * delegate adapters cover all four keys: the Integer one handles id and type, and the String one
 * handles certId and certUrl. Reading accepts the keys in any order and skips unknown ones. Every
 * one of the four keys is required and must be non-null. Values are unboxed to int only after the
 * object is closed.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class UserCertJsonAdapter extends JsonAdapter<UserCert> {

    public final JsonAdapter<String> certIdAdapter;
    /**
     * Obtained for the primitive int type and reused for type as well as for id.
     */
    public final JsonAdapter<Integer> idAdapter;

    public final JsonReader.Options options;

    public UserCertJsonAdapter(Moshi moshi) {

        // Indices follow this order: 0 id, 1 certId, 2 type, 3 certUrl; an unknown name gives -1.
        options = JsonReader.Options.of("id","certId","type","certUrl");
        idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        certIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "certId");
    }

    @Override
    public UserCert fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Boxed so that null marks a key not yet seen, distinct from every int value including 0.
        Integer id = null;
        String certId = null;
        Integer type = null;
        String certUrl = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);
            switch (index) {
                case 0:
                    id = idAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    certId = certIdAdapter.fromJson(jsonReader);
                    if (certId == null) {
                        throw Util.unexpectedNull("certId", "certId", jsonReader);
                    }
                    break;
                case 2:
                    type = idAdapter.fromJson(jsonReader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                    break;
                case 3:
                    certUrl = certIdAdapter.fromJson(jsonReader);
                    if (certUrl == null) {
                        throw Util.unexpectedNull("certUrl", "certUrl", jsonReader);
                    }
                    break;
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // The checks run in key order, so an object missing both id and certUrl reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }

        // Unboxing has to follow the null check; before it, a missing id would raise
        // NullPointerException instead of the missing-property error.
        int i = id.intValue();
        if (certId == null) {
            throw Util.missingProperty("certId", "certId", jsonReader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        }
        int i2 = type.intValue();
        // The last required key is tested the other way round: a present certUrl builds the
        // result, otherwise control falls through to the throw.
        if (certUrl != null) {
            return new UserCert(i, certId, i2, certUrl);
        }
        throw Util.missingProperty("certUrl", "certUrl", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UserCert userCert) throws IOException {
        Objects.requireNonNull(userCert, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // Keys are written in the same order as the options list, with id boxed for the Integer
        // adapter.
        idAdapter.toJson(jsonWriter, Integer.valueOf(userCert.id));
        jsonWriter.name("certId");
        certIdAdapter.toJson(jsonWriter, userCert.certId);
        jsonWriter.name("type");
        idAdapter.toJson(jsonWriter, userCert.type); jsonWriter.name("certUrl");
        certIdAdapter.toJson(jsonWriter, userCert.certUrl);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserCert)";
    }
}
