package com.jalrelor.miaokaigong.home.model;

import androidx.compose.ui.node.x_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import util.JsonUtil;

/**
 * Moshi adapter for RequestCommitCert. Both strings are required, and there is no default path.
 */
public final class RequestCommitCertJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public RequestCommitCertJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("idFront", "idBehind");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "idFront");
    }

    @Override
    public final String toString() {
        return x_2.q(39, "GeneratedJsonAdapter(RequestCommitCert)");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        jsonReader.b();
        String str1 = null;
        String str2 = null;
        while(jsonReader.g()) {
            int iValue2 = jsonReader.D(this.options);
            if(iValue2 != -1) {
                if(iValue2 == 0) {
                    // A repeated key overwrites the earlier value.
                    str1 = this.stringAdapter.fromJson(jsonReader);
                    // A JSON null fails here. Only null or absence is rejected; an empty string is
                    // accepted.
                    if(str1 == null) {
                        throw JsonUtil.unexpectedNull("idFront", "idFront", jsonReader);
                    }
                }
                else if(iValue2 == 1) {
                    str2 = this.stringAdapter.fromJson(jsonReader);
                    if(str2 == null) {
                        throw JsonUtil.unexpectedNull("idBehind", "idBehind", jsonReader);
                    }
                }
            }
            else {
                jsonReader.F();
                jsonReader.G();
            }
        }
        jsonReader.d();
        // If both strings are missing, only idFront is reported, because the checks run in options
        // order.
        if(str1 == null) {
            throw JsonUtil.missingProperty("idFront", "idFront", jsonReader);
        }
        else if(str2 == null) {
            throw JsonUtil.missingProperty("idBehind", "idBehind", jsonReader);
        }
        else {
            return new RequestCommitCert(str1, str2);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        RequestCommitCert cert = (RequestCommitCert) value;
        // A null value is rejected. Moshi's nullSafe() wrapper is the way to write null.
        if(cert == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.b();
        jsonWriter.k("idFront");
        this.stringAdapter.toJson(jsonWriter, cert.idFront);
        jsonWriter.k("idBehind");
        this.stringAdapter.toJson(jsonWriter, cert.idBehind);
        jsonWriter.e();
    }
}
