/*
 * Converts between JSON objects and QueryListJob values with Moshi. One shared Integer adapter
 * serves the two id keys and one shared String adapter serves the three code keys. fromJson clears
 * a mask bit for each key it meets: with all five present it calls the public constructor,
 * otherwise a cached reflective default-argument constructor receives the mask. toJson writes the
 * five keys back in the same order.
 */
package com.jalrelor.miaokaigong.home.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

/**
 * {@code JsonAdapter} for {@link QueryListJob}.
 */
public final class QueryListJobJsonAdapter extends JsonAdapter<QueryListJob> {
    /**
     * Each name's index is its case number and mask bit, from workTypeId at 0 and 0x01 up to
     * areaCode at 4 and 0x10.
     */
    public final JsonReader.Options options = JsonReader.Options.of("workTypeId", "subWorkTypeId", "proCode",
            "cityCode", "areaCode");

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Default-argument constructor found on the first call that is missing a key, then reused. It
     * is volatile so other threads see the stored reference.
     */
    public volatile Constructor<QueryListJob> cachedConstructor;

    public QueryListJobJsonAdapter(Moshi moshi) {
        this.integerAdapter = moshi.adapter(Integer.class, kotlin.collections.EmptySet.INSTANCE, "workTypeId");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "proCode");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QueryListJob)";
    }

    @Override
    public QueryListJob fromJson(JsonReader reader) {
        try {
            // Every bit starts set and each present key clears one. No key is null-checked, so an
            // explicit JSON null is stored and still counts as present.
            int __mask = -1;

            Integer workTypeId = null;
            Integer subWorkTypeId = null;
            String proCode = null;
            String cityCode = null;
            String areaCode = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0:
                        workTypeId = integerAdapter.fromJson(reader);
                        __mask &= ~0x01;
                        break;
                    case 1:
                        subWorkTypeId = integerAdapter.fromJson(reader);
                        __mask &= ~0x02;
                        break;
                    case 2:
                        proCode = stringAdapter.fromJson(reader);
                        __mask &= ~0x04;
                        break;
                    case 3:
                        cityCode = stringAdapter.fromJson(reader);
                        __mask &= ~0x08;
                        break;
                    case 4:
                        areaCode = stringAdapter.fromJson(reader);
                        __mask &= ~0x10;
                        break;
                    // selectName does not consume an unmatched name, so both the name and the
                    // value of an unknown key must be skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // -32 is ~0x1F: the five low bits are all cleared, meaning every key appeared. If only
            // workTypeId and proCode are sent, bits 0x02, 0x08 and 0x10 remain set, and the
            // reflective path fills those three from the constructor's defaults.
            if (__mask == -32) {
                return new QueryListJob(workTypeId, subWorkTypeId, proCode, cityCode, areaCode);
            } else {
                Constructor<QueryListJob> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Five property types followed by the int mask and marker type of the
                    // default-argument constructor.
                    localConstructor = QueryListJob.class.getDeclaredConstructor(Integer.class, Integer.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = localConstructor;
                }
                return localConstructor.newInstance(workTypeId, subWorkTypeId, proCode, cityCode, areaCode, __mask, null);
            }
        } catch (Throwable thrown) {
            // Passes I/O and reflection errors through unwrapped, even though fromJson declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, QueryListJob value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes all five keys in options order, passing each value, null or not, to its delegate.
        writer.beginObject();
        writer.name("workTypeId");
        integerAdapter.toJson(writer, value_.workTypeId);
        writer.name("subWorkTypeId");
        integerAdapter.toJson(writer, value_.subWorkTypeId);
        writer.name("proCode");
        stringAdapter.toJson(writer, value_.proCode);
        writer.name("cityCode");
        stringAdapter.toJson(writer, value_.cityCode);
        writer.name("areaCode");
        stringAdapter.toJson(writer, value_.areaCode);
        writer.endObject();
    }

    // Rethrows checked exceptions (I/O and reflection) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original Throwable, and returning RuntimeException lets
        // callers use the call in a throw statement.
        throw (T) thrown;
    }
}
