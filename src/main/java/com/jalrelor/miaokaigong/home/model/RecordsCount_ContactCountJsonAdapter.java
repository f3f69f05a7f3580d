/*
 * Converts RecordsCount.ContactCount objects to and from JSON objects with four integer keys,
 * total, jobs, nameCards and material, all handled by one primitive-int adapter. fromJson starts
 * every value at 0, rejects explicit nulls and clears one mask bit for each key it reads. It then
 * uses the four-int constructor if every key was present, or a reflective defaults constructor
 * cached in constructorRef if any key was missing. toJson always writes all four keys in the same
 * order.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

public final class RecordsCount_ContactCountJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public volatile Constructor<RecordsCount.ContactCount> constructorRef;
    /**
     * The order of these names fixes the indexes that cases 0 to 3 handle.
     */
    public final JsonReader.Options options;

    public RecordsCount_ContactCountJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("total", "jobs", "nameCards", "material");
        // Integer.TYPE requests the adapter for primitive int, which is shared by all four keys;
        // "total" is only the first property it serves.
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "total");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            // The 0 is a placeholder for keys that never appear. The other three locals share this
            // boxed value until each is reassigned, which does no harm because Integer is
            // immutable.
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
                    // A primitive-int property cannot take a JSON null, so an explicit null fails
                    // here instead of leaving a null to unbox later.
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
                    mask &= -9;
                    break;
                }
                default: {
                    break;
                }
                }
            }
            jsonReader.endObject();
            // -16 means bits 0 to 3 were all cleared (-1 & -2 & -3 & -5 & -9). For example, JSON
            // with only total and jobs leaves the mask at -4, so bits 2 and 3 stay set and
            // nameCards and material get their declared defaults.
            if(mask == -16) {
                // Each local is either the 0 placeholder or a value that passed a null check, so
                // intValue cannot throw here.
                return new RecordsCount.ContactCount(total.intValue(), jobs.intValue(), nameCards.intValue(), material.intValue());
            }
            Constructor<RecordsCount.ContactCount> constructor = this.constructorRef;
            if(constructor == null) {
                // The signature is five ints (four values plus the bitmask), followed by the
                // marker parameter.
                constructor = RecordsCount.ContactCount.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Reflection unboxes the Integer arguments to int. The 0 placeholders for missing keys
            // are ignored in favour of declared defaults because their mask bits are set.
            return constructor.newInstance(total, jobs, nameCards, material, mask, null);
        }
        catch(Throwable throwable) {
            // Checked exceptions leave unchanged through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RecordsCount.ContactCount count = (RecordsCount.ContactCount) value;
        if(count == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("total");
        this.intAdapter.toJson(jsonWriter, count.total);
        jsonWriter.name("jobs");
        // Each of these lines writes one value and then the next name, which keeps the order
        // total, jobs, nameCards, material.
        this.intAdapter.toJson(jsonWriter, count.jobs); jsonWriter.name("nameCards");
        this.intAdapter.toJson(jsonWriter, count.nameCards); jsonWriter.name("material");
        this.intAdapter.toJson(jsonWriter, count.material);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RecordsCount.ContactCount)";
    }

    /**
     * T is inferred as RuntimeException, so any Throwable, checked or not, is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
