/*
 * Converts ResultSendSmsCode to and from a JSON object with waitDuration and smsCode. fromJson
 * tracks the keys it saw in a bitmask. With both keys present it uses the ordinary constructor.
 * Otherwise it uses a cached constructor, found by reflection, that takes the mask, so missing
 * fields fall back to their defaults. toJson writes both keys every time.
 */
package com.jalrelor.miaokaigong.login.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class ResultSendSmsCodeJsonAdapter extends JsonAdapter<ResultSendSmsCode> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<ResultSendSmsCode> cachedConstructor;

    public ResultSendSmsCodeJsonAdapter(Moshi moshi) {
        Set emptySet = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("waitDuration", "smsCode");
        // Long.TYPE requests Moshi's adapter for primitive long.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "waitDuration");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "smsCode");
    }

    @Override
    public ResultSendSmsCode fromJson(JsonReader reader) throws IOException {
        // Placeholder only: if waitDuration is absent, bit 0 stays set and the mask constructor
        // replaces this 0 with the field's default.
        long l2 = 0;
        // Bit 0 stands for waitDuration and bit 1 for smsCode; a cleared bit means that key was
        // read.
        int mask0 = -1;
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        str = this.stringAdapter.fromJson(reader);
                        // smsCode may be null; -3 clears bit 1.
                        mask0 &= -3;
                    }
                } else {
                    Long l3 = this.longAdapter.fromJson(reader);
                    if (l3 == null) {
                        // waitDuration cannot hold null, so a null read here becomes a
                        // JsonDataException rather than a default.
                        throw Util.unexpectedNull("waitDuration", "waitDuration", reader);
                    }
                    l2 = l3;
                    mask0 &= -2;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"waitDuration":60,"smsCode":"x"} clears both bits, since -1 & -2 & -3 = -4,
        // and takes this direct path.
        if (mask0 == -4) {
            return new ResultSendSmsCode(l2, str);
        } else {
            // Example: with only smsCode present, -1 & -3 = -3; bit 0 remains set, so waitDuration
            // takes its default through the mask constructor.
            try {
                Constructor<ResultSendSmsCode> constructor = this.cachedConstructor;
                if (constructor == null) {
                    constructor = ResultSendSmsCode.class.getDeclaredConstructor(
                            Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                }
                // l2 is boxed for newInstance and unboxed into the long parameter; the final null
                // fills the marker slot.
                return constructor.newInstance(l2, str, mask0, null);
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ResultSendSmsCode)";
    }

    @Override
    public void toJson(JsonWriter writer, ResultSendSmsCode value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("waitDuration");
        this.longAdapter.toJson(writer,  value.waitDuration);
        writer.name("smsCode");
        this.stringAdapter.toJson(writer,  value.smsCode);
        writer.endObject();
    }

    /** Rethrows a checked reflection exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
