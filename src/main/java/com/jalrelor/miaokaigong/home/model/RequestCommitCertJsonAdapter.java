/*
 * Converts RequestCommitCert objects to and from JSON objects with two required string keys,
 * idFront and idBehind, both handled by one String adapter. fromJson skips unknown keys, throws on
 * an explicit null, and after the object closes throws a missing-property error for the first
 * required key that never appeared. toJson writes idFront and then idBehind.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class RequestCommitCertJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public RequestCommitCertJsonAdapter(Moshi moshi) {
        // Index 0 is idFront and index 1 is idBehind, matching the branches in fromJson.
        this.options = JsonReader.Options.of("idFront", "idBehind");
        // One adapter serves both keys; the name passed is only that of the first property.
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "idFront");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RequestCommitCert)";
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str1 = null;
        String str2 = null;
        while(jsonReader.hasNext()) {
            int iValue2 = jsonReader.selectName(this.options);
            // -1 marks a name not in options; anything else is an index into it.
            if(iValue2 != -1) {
                if(iValue2 == 0) {
                    str1 = this.stringAdapter.fromJson(jsonReader);
                    // A JSON null fails immediately, so a null local after the loop can only mean
                    // the key was absent.
                    if(str1 == null) {
                        throw Util.unexpectedNull("idFront", "idFront", jsonReader);
                    }
                }
                else if(iValue2 == 1) {
                    str2 = this.stringAdapter.fromJson(jsonReader);
                    if(str2 == null) {
                        throw Util.unexpectedNull("idBehind", "idBehind", jsonReader);
                    }
                }
            }
            else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // idFront is checked first, so if both keys are absent the error reports idFront.
        if(str1 == null) {
            throw Util.missingProperty("idFront", "idFront", jsonReader);
        }
        else if(str2 == null) {
            throw Util.missingProperty("idBehind", "idBehind", jsonReader);
        }
        else {
            // Both strings are non-null here, because each branch above either throws or falls
            // through to this point.
            return new RequestCommitCert(str1, str2);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RequestCommitCert cert = (RequestCommitCert) value;
        if(cert == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("idFront");
        this.stringAdapter.toJson(jsonWriter, cert.idFront);
        jsonWriter.name("idBehind");
        this.stringAdapter.toJson(jsonWriter, cert.idBehind);
        jsonWriter.endObject();
    }
}
