/*
 * Converts RecordsCount.ViewCount objects to and from JSON objects with the same four integer keys
 * as ContactCount: total, jobs, nameCards and material. fromJson presets each value to 0, rejects
 * explicit nulls, and clears a mask bit for each key read. A full mask leads to the direct
 * constructor, while any missing key leads to the reflective defaults constructor cached in
 * constructorRef. toJson writes the four keys in a fixed order through the shared int adapter.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

public final class RecordsCount_ViewCountJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * This reference is looked up only on the first partial object and is reused after that;
     * volatile makes the stored reference visible across threads.
     */
    public volatile Constructor<RecordsCount.ViewCount> constructorRef;
    public final JsonReader.Options options;

    public RecordsCount_ViewCountJsonAdapter(Moshi moshi) {
        // Cases 0 to 3 in fromJson follow this order of names.
        this.options = JsonReader.Options.of("total", "jobs", "nameCards", "material");
        // A single adapter for primitive int handles all four keys.
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "total");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RecordsCount.ViewCount)";
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            // 0 is only a placeholder for absent keys, and jobs, nameCards and material start out
            // sharing the same boxed 0.
            Integer total = 0;
            jsonReader.beginObject();
            Integer jobs = total;
            Integer nameCards = jobs;
            Integer material = nameCards;
            // each property that was read clears its bit
            int mask = -1;
            while (jsonReader.hasNext()) {
                switch(jsonReader.selectName(this.options)) {
                case -1: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                }
                case 0: {
                    total = this.intAdapter.fromJson(jsonReader);
                    // An explicit JSON null throws, because the target field is a primitive int.
                    if(total == null) {
                        throw Util.unexpectedNull("total", "total", jsonReader);
                    }
                    mask &= -2;
                    break;
                }
                case 1: {
                    jobs = this.intAdapter.fromJson(jsonReader);
                    if(jobs == null) {
                        throw Util.unexpectedNull("jobs", "jobs", jsonReader);
                    }
                    mask &= -3;
                    break;
                }
                case 2: {
                    nameCards = this.intAdapter.fromJson(jsonReader);
                    if(nameCards == null) {
                        throw Util.unexpectedNull("nameCards", "nameCards", jsonReader);
                    }
                    mask &= -5;
                    break;
                }
                case 3: {
                    material = this.intAdapter.fromJson(jsonReader);
                    if(material == null) {
                        throw Util.unexpectedNull("material", "material", jsonReader);
                    }
                    // Bit 3 is the last tracked bit, so reading all four keys takes the mask from
                    // -1 to -16.
                    mask &= -9;
                    break;
                }
                default: {
                    break;
                }
                }
            }
            jsonReader.endObject();
            // Example: an object that contains only material clears bit 3 alone and leaves the
            // mask at -9, so it goes to the reflective constructor, which uses defaults for total,
            // jobs and nameCards.
            if(mask == -16) {
                return new RecordsCount.ViewCount(total.intValue(), jobs.intValue(), nameCards.intValue(), material.intValue());
            }
            Constructor<RecordsCount.ViewCount> constructor = this.constructorRef;
            if(constructor == null) {
                // Kotlin's default-argument constructor: four int values, an int bitmask, and a
                // marker slot.
                constructor = RecordsCount.ViewCount.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The bitmask decides which of the passed values are replaced by declared defaults;
            // the null fills the marker slot.
            return constructor.newInstance(total, jobs, nameCards, material, mask, null);
        }
        catch(Throwable throwable) {
            // Wrapped exceptions are avoided; whatever was thrown propagates unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RecordsCount.ViewCount count = (RecordsCount.ViewCount) value;
        if(count == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("total");
        this.intAdapter.toJson(jsonWriter, count.total);
        jsonWriter.name("jobs");
        // Two statements share each of these lines: a value is written, then the next name.
        this.intAdapter.toJson(jsonWriter, count.jobs); jsonWriter.name("nameCards");
        this.intAdapter.toJson(jsonWriter, count.nameCards); jsonWriter.name("material");
        this.intAdapter.toJson(jsonWriter, count.material);
        jsonWriter.endObject();
    }

    /**
     * The unchecked cast to T, which is RuntimeException at the call site, lets checked exceptions
     * escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
