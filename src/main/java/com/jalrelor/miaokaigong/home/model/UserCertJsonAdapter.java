package com.jalrelor.miaokaigong.home.model;

import androidx.compose.ui.node.x_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.EmptySet;
import json.JsonUtil;

/**
 * All four fields are required. id and type are ints; certId and certUrl are Strings.
 */
public final class UserCertJsonAdapter extends JsonAdapter<UserCert> {

    public final JsonAdapter<String> certIdAdapter;
    public final JsonAdapter<Integer> idAdapter;

    public final JsonReader.Options options;

    public UserCertJsonAdapter(Moshi moshi) {

        // Each name's index is its case number in fromJson, so both must keep the same order.
        options = JsonReader.Options.of("id","certId","type","certUrl");
        // This primitive int adapter is shared by id and type, and certIdAdapter is shared by
        // certId and certUrl.
        idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        certIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "certId");
    }

    @Override
    public UserCert fromJson(JsonReader jsonReader) {
        jsonReader.beginObject();
        Integer id = null;
        String certId = null;
        Integer type = null;
        String certUrl = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);
            switch (index) {
                case 0:
                    id = idAdapter.fromJson(jsonReader);
                    // A JSON null for any field fails here with unexpectedNull; absent keys fail
                    // after the loop.
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    certId = certIdAdapter.fromJson(jsonReader);
                    if (certId == null) {
                        throw JsonUtil.unexpectedNull("certId", "certId", jsonReader);
                    }
                    break;
                case 2:
                    type = idAdapter.fromJson(jsonReader);
                    if (type == null) {
                        throw JsonUtil.unexpectedNull("type", "type", jsonReader);
                    }
                    break;
                case 3:
                    certUrl = certIdAdapter.fromJson(jsonReader);
                    if (certUrl == null) {
                        throw JsonUtil.unexpectedNull("certUrl", "certUrl", jsonReader);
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
        if (id == null) {
            throw JsonUtil.missingProperty("id", "id", jsonReader);
        }

        // Unboxing happens only after the null check, so it cannot throw NullPointerException.
        int i = id.intValue();
        if (certId == null) {
            throw JsonUtil.missingProperty("certId", "certId", jsonReader);
        }
        if (type == null) {
            throw JsonUtil.missingProperty("type", "type", jsonReader);
        }
        int i2 = type.intValue();
        // Checks run in field order, so when several keys are missing the error names the first of
        // id, certId, type, certUrl.
        if (certUrl != null) {
            return new UserCert(i, certId, i2, certUrl);
        }
        throw JsonUtil.missingProperty("certUrl", "certUrl", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UserCert userCert) {
        Objects.requireNonNull(userCert, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // id is a primitive and is boxed for the shared Integer adapter.
        idAdapter.toJson(jsonWriter, Integer.valueOf(userCert.id));
        jsonWriter.name("certId");
        certIdAdapter.toJson(jsonWriter, userCert.certId);
        jsonWriter.name("type");
        x_2.z(userCert.type, idAdapter, jsonWriter, "certUrl");
        certIdAdapter.toJson(jsonWriter, userCert.certUrl);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return x_2.q(30, "GeneratedJsonAdapter(UserCert)");
    }
}
