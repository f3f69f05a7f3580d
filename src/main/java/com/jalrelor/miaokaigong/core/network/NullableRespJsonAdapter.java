/*
 * Reads and writes NullableResp envelopes with code, msg and data, where the type of data is the
 * single type argument given at construction. It mirrors BaseRespJsonAdapter except that data is
 * optional. An absent or null data value produces a NullableResp whose data is null, while code
 * and msg remain required and non-null.
 */
package com.jalrelor.miaokaigong.core.network;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class NullableRespJsonAdapter<T> extends JsonAdapter {
    public final JsonAdapter<T> dataAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public NullableRespJsonAdapter(Moshi moshi, Type[] typeArr) {
        boolean matches = false;
        // One type argument is needed to build dataAdapter; any other count throws
        // IllegalArgumentException stating the count received.
        if (typeArr.length == 1) {
            matches = true;
        }
        if (matches) {
            this.options = JsonReader.Options.of("code", "msg", "data");
            Class cls = Integer.TYPE;
            EmptySet emptySet = EmptySet.INSTANCE;
            this.intAdapter = moshi.adapter(cls, emptySet, "code");
            this.stringAdapter = moshi.adapter(String.class, emptySet, "msg");
            JsonAdapter<T> adapter = moshi.adapter(typeArr[0], emptySet, "data");
            this.dataAdapter = adapter;
            return;
        }
        throw new IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + typeArr.length);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        NullableResp nullableResp = (NullableResp) o;
        if (nullableResp != null) {
            writer.beginObject();
            writer.name("code");
            this.intAdapter.toJson(writer, Integer.valueOf(nullableResp.getCode()));
            writer.name("msg");
            this.stringAdapter.toJson(writer, nullableResp.getMsg());
            writer.name("data");
            // A null data is handed to dataAdapter, which decides how to write it.
            this.dataAdapter.toJson(writer, (T) nullableResp.getData());
            writer.endObject();
            return;
        }
        // Null envelopes are rejected; use nullSafe() on this adapter to write JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer num = null;
        String str = null;
        T t = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // Repeated keys keep the last value read.
                    num = this.intAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                } else if (index == 1) {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("msg", "msg", reader);
                    }
                } else if (index == 2) {
                    // No null check here, so a data value that dataAdapter reads as null, or a
                    // missing data key, leaves t null.
                    t = this.dataAdapter.fromJson(reader);
                }
            } else {
                // Unrecognised keys are skipped along with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"code":1,"msg":"x"} yields NullableResp(1, "x", null), while {"msg":"x"}
        // throws a missing-property error for code, which is checked before msg.
        if (num == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        int intValue = num.intValue();
        if (str != null) {
            return new NullableResp<>(intValue, str, t);
        }
        throw Util.missingProperty("msg", "msg", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NullableResp)";
    }
}
