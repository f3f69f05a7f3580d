/*
 * Converts QueryListNameCard objects to and from JSON objects with the keys workTypeId,
 * subWorkTypeId, proCode and cityCode, using an Integer adapter for the first two and a String
 * adapter for the last two. fromJson records which keys appeared in a bitmask. It then calls the
 * plain four-argument constructor if all four appeared, or otherwise a defaults constructor found
 * by reflection and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

public final class QueryListNameCardJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Filled in by fromJson the first time an object lacks a key. It is volatile so other threads
     * see the stored reference; if two threads race, both look up the same constructor.
     */
    public volatile Constructor<QueryListNameCard> constructorRef;
    /**
     * selectName returns positions in this list, so cases 0 to 3 in fromJson depend on this order.
     */
    public final JsonReader.Options options;

    public QueryListNameCardJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("workTypeId", "subWorkTypeId", "proCode", "cityCode");
        kotlin.collections.EmptySet set1 = kotlin.collections.EmptySet.INSTANCE;
        // This asks for boxed Integer.class rather than the primitive type, so a JSON null is
        // accepted and no null check follows the reads below.
        this.intAdapter = moshi.adapter(Integer.class, set1, "workTypeId");
        this.stringAdapter = moshi.adapter(String.class, set1, "proCode");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            Integer workTypeId = null;
            Integer subWorkTypeId = null;
            String proCode = null;
            String cityCode = null;
            // each property that was read clears its bit
            int mask = -1;
            // mask starts at -1 with every bit set, and bits 0 to 3 stand for workTypeId,
            // subWorkTypeId, proCode and cityCode. A repeated key overwrites its local and clears
            // the same bit again.
            while (jsonReader.hasNext()) {
                int optionsTemp = jsonReader.selectName(options);
                if (optionsTemp == -1) {
                    // An unknown name is skipped together with its value, so the reader is left on
                    // the next name.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (optionsTemp == 0) {
                    workTypeId = intAdapter.fromJson(jsonReader);
                    mask &= -2;
                } else if (optionsTemp == 1) {
                    subWorkTypeId = intAdapter.fromJson(jsonReader);
                    mask &= -3;
                } else if (optionsTemp == 2) {
                    proCode = stringAdapter.fromJson(jsonReader);
                    mask &= -5;
                } else if (optionsTemp == 3) {
                    cityCode = stringAdapter.fromJson(jsonReader);
                    mask &= -9;
                }
            }
            jsonReader.endObject();
            // -16 is -1 with bits 0 to 3 cleared (-1 & -2 & -3 & -5 & -9), which means every key
            // was read. For example, if cityCode is absent the mask stays at -8 and the reflective
            // path runs.
            if (mask == -16) {
                return new QueryListNameCard(workTypeId, subWorkTypeId, proCode, cityCode);
            }
            Constructor<QueryListNameCard> constructor = this.constructorRef;
            if (constructor == null) {
                // Looks up Kotlin's default-argument constructor, which takes the four values,
                // then an int bitmask whose set bits tell it to use that parameter's declared
                // default, then a marker parameter.
                constructor = QueryListNameCard.class.getDeclaredConstructor(Integer.class, Integer.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The trailing null fills the marker slot. A field that was absent is passed as null,
            // but the constructor ignores it because its bit is still set.
            return constructor.newInstance(workTypeId, subWorkTypeId, proCode, cityCode, mask, null);
        }
        catch(Throwable throwable) {
            // Reflective and I/O exceptions are rethrown as they are, without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        QueryListNameCard card = (QueryListNameCard) value;
        if(card == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("workTypeId");
        this.intAdapter.toJson(jsonWriter, card.workTypeId);
        jsonWriter.name("subWorkTypeId");
        this.intAdapter.toJson(jsonWriter, card.subWorkTypeId);
        jsonWriter.name("proCode");
        this.stringAdapter.toJson(jsonWriter, card.proCode);
        jsonWriter.name("cityCode");
        this.stringAdapter.toJson(jsonWriter, card.cityCode);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QueryListNameCard)";
    }

    /**
     * Casts to the type parameter T, which is inferred as RuntimeException at each call site, so
     * checked exceptions get past the compiler without being wrapped. The RuntimeException return
     * type only lets callers write throw in front of the call; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
