/*
 * Converts RequestCommitEntCert objects to and from JSON objects with three required string keys,
 * bizLicense, proxyBook and name, all read and written by one String adapter. fromJson skips
 * unknown keys and throws as soon as one of the three holds a JSON null. After the object closes,
 * it throws a missing-property error for the first key, in declaration order, that never appeared.
 * toJson writes the three keys in the same order.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class RequestCommitEntCertJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public RequestCommitEntCertJsonAdapter(Moshi moshi) {
        // Positions 0, 1 and 2 map to the three branches of fromJson.
        this.options = JsonReader.Options.of("bizLicense", "proxyBook", "name");
        // A single String adapter is shared by all three keys.
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "bizLicense");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RequestCommitEntCert)";
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str1 = null;
        String str2 = null;
        String str3 = null;
        while(jsonReader.hasNext()) {
            int iValue = jsonReader.selectName(this.options);
            // An unrecognised name is skipped together with its value.
            if(iValue == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
            else if(iValue == 0) {
                // If a key repeats, the later value overwrites the earlier one.
                str1 = this.stringAdapter.fromJson(jsonReader);
                if(str1 == null) {
                    throw Util.unexpectedNull("bizLicense", "bizLicense", jsonReader);
                }
            }
            else if(iValue == 1) {
                str2 = this.stringAdapter.fromJson(jsonReader);
                if(str2 == null) {
                    throw Util.unexpectedNull("proxyBook", "proxyBook", jsonReader);
                }
            }
            else if(iValue == 2) {
                str3 = this.stringAdapter.fromJson(jsonReader);
                if(str3 == null) {
                    // Rejecting null here means a null local after the loop always means the key
                    // was missing.
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // The checks run in the order bizLicense, proxyBook, name, so only the first missing key
        // is reported. For example, an object with only name fails on bizLicense.
        if(str1 == null) {
            throw Util.missingProperty("bizLicense", "bizLicense", jsonReader);
        }
        else if(str2 == null) {
            throw Util.missingProperty("proxyBook", "proxyBook", jsonReader);
        }
        else if(str3 == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        else {
            // All three values are non-null at this point.
            return new RequestCommitEntCert(str1, str2, str3);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RequestCommitEntCert cert = (RequestCommitEntCert) value;
        if(cert == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("bizLicense");
        this.stringAdapter.toJson(jsonWriter, cert.bizLicense);
        jsonWriter.name("proxyBook");
        this.stringAdapter.toJson(jsonWriter, cert.proxyBook);
        jsonWriter.name("name");
        // name is written last, so the output keys follow the same order as options.
        this.stringAdapter.toJson(jsonWriter, cert.name);
        jsonWriter.endObject();
    }
}
