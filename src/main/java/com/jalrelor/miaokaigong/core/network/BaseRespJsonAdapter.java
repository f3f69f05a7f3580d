/*
 * Reads and writes BaseResp envelopes, which are JSON objects with code, msg and data. The type of
 * data comes from the single type argument supplied when the adapter is built. Writing emits the
 * three keys in order using the int, string and data adapters. Reading accepts the keys in any
 * order, skips unknown keys, and requires all three to be present and non-null before building a
 * BaseResp.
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

public final class BaseRespJsonAdapter<T> extends JsonAdapter {
    public final JsonAdapter<T> dataAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public BaseRespJsonAdapter(Moshi moshi, Type[] typeArr) {
        boolean matches = false;
        // Exactly one type argument is accepted, since it selects dataAdapter; zero or two
        // arguments throw IllegalArgumentException.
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
        BaseResp baseResp = (BaseResp) o;
        if (baseResp != null) {
            writer.beginObject();
            writer.name("code");
            this.intAdapter.toJson(writer, Integer.valueOf(baseResp.getCode()));
            writer.name("msg");
            this.stringAdapter.toJson(writer, baseResp.getMsg());
            writer.name("data");
            this.dataAdapter.toJson(writer, (T) baseResp.getData());
            writer.endObject();
            return;
        }
        // A null BaseResp is refused here; wrapping this adapter with nullSafe() writes JSON null
        // instead.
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
                // A repeated key replaces the earlier value; only the last one is kept.
                if (index == 0) {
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
                    // Unlike NullableRespJsonAdapter, a JSON null for data is an error here.
                    t = this.dataAdapter.fromJson(reader);
                    if (t == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                } else {
                    continue;
                }
            } else {
                // Unknown keys are consumed with their values so the reader stays positioned at
                // the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in the order code, msg, data, so the first missing one is reported:
        // {"code":0,"msg":"ok"} fails on data, while {"data":1} fails on code.
        if (num == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        int intValue = num.intValue();
        if (str == null) {
            throw Util.missingProperty("msg", "msg", reader);
        } else if (t != null) {
            return new BaseResp<>(intValue, str, t);
        } else {
            throw Util.missingProperty("data_", "data", reader);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BaseResp)";
    }
}
