/*
 * Converts RecordsCount objects to and from JSON objects that hold a nested viewCount and a nested
 * contactCount, passing each nested object to the adapter Moshi supplies for its type. fromJson
 * rejects an explicit null for either key and tracks the keys it has seen in a bitmask. It uses
 * the two-argument constructor when both keys appeared and a cached reflective defaults
 * constructor otherwise. toJson writes viewCount and then contactCount.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

public final class RecordsCountJsonAdapter extends JsonAdapter {
    /**
     * Both nested adapters are obtained in the constructor, so building this adapter requires that
     * Moshi can supply adapters for ViewCount and ContactCount.
     */
    public final JsonAdapter<RecordsCount.ViewCount> viewCountAdapter;
    public final JsonAdapter<RecordsCount.ContactCount> contactCountAdapter;
    public volatile Constructor<RecordsCount> constructorRef;
    /**
     * Index 0 is viewCount and index 1 is contactCount, matching the switch cases in fromJson.
     */
    public final JsonReader.Options options;

    public RecordsCountJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("viewCount", "contactCount");
        kotlin.collections.EmptySet set1 = kotlin.collections.EmptySet.INSTANCE;
        this.viewCountAdapter = moshi.adapter(RecordsCount.ViewCount.class, set1, "viewCount");
        this.contactCountAdapter = moshi.adapter(RecordsCount.ContactCount.class, set1, "contactCount");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RecordsCount)";
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            RecordsCount.ViewCount viewCount = null;
            RecordsCount.ContactCount contactCount = null;
            // each property that was read clears its bit
            int mask = -1;
            // Bit 0 tracks viewCount and bit 1 tracks contactCount.
            while (jsonReader.hasNext()) {
                switch(jsonReader.selectName(this.options)) {
                case -1: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                }
                case 0: {
                    viewCount = this.viewCountAdapter.fromJson(jsonReader);
                    // A JSON null is rejected here, so a key that is present always yields a
                    // non-null value; only an absent key leaves the local null.
                    if(viewCount == null) {
                        throw Util.unexpectedNull("viewCount", "viewCount", jsonReader);
                    }
                    mask &= -2;
                    break;
                }
                case 1: {
                    contactCount = this.contactCountAdapter.fromJson(jsonReader);
                    if(contactCount == null) {
                        throw Util.unexpectedNull("contactCount", "contactCount", jsonReader);
                    }
                    mask &= -3;
                    break;
                }
                default: {
                    // selectName returns -1 or an index into options, so with two names this
                    // branch is not reached.
                    break;
                }
                }
            }
            jsonReader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, so both keys were read. If only viewCount
            // arrives, the mask is -2, and the set bit 1 makes the defaults constructor use
            // contactCount's declared default.
            if(mask == -4) {
                return new RecordsCount(viewCount, contactCount);
            }
            Constructor<RecordsCount> constructor = this.constructorRef;
            if(constructor == null) {
                // This is Kotlin's default-argument constructor: both values, the bitmask, and a
                // marker slot that receives null. It is looked up once and kept in constructorRef.
                constructor = RecordsCount.class.getDeclaredConstructor(RecordsCount.ViewCount.class, RecordsCount.ContactCount.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            return constructor.newInstance(viewCount, contactCount, mask, null);
        }
        catch(Throwable throwable) {
            // Checked exceptions from the reader or from reflection pass through without being
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RecordsCount count = (RecordsCount) value;
        if(count == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewCount");
        this.viewCountAdapter.toJson(jsonWriter, count.viewCount);
        jsonWriter.name("contactCount");
        this.contactCountAdapter.toJson(jsonWriter, count.contactCount);
        jsonWriter.endObject();
    }

    /**
     * Because T is inferred as RuntimeException, a checked Throwable is thrown without being
     * wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
