/*
 * Reads and writes one PinConfig.Range, a JSON object with a string type and two integers,
 * maxCount and dayPrice. It uses the same scheme as the PinConfig adapter. Names map to table
 * positions, and a bit mask records which properties were read. The plain constructor runs when
 * all three arrived; otherwise a reflective constructor that applies defaults is found once and
 * cached.
 */
package com.jalrelor.miaokaigong.pin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class PinConfig_RangeJsonAdapter extends JsonAdapter<PinConfig.Range> {
    public volatile Constructor<PinConfig.Range> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public PinConfig_RangeJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"type", "maxCount", "dayPrice"});
        this.options = names;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // Serves both maxCount and dayPrice, which are primitive ints in Range.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "maxCount");
    }

    @Override
    public final PinConfig.Range fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String type = null;
            // Both counters start at 0 rather than null, so the reflective call below can pass
            // them as int arguments even when the key was absent. The mask then marks them for
            // defaulting.
            Integer maxCount = 0;
            Integer dayPrice = 0;
            // Bits 1, 2 and 4 stand for type, maxCount and dayPrice, and each successful read
            // clears its bit.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        type = this.stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        mask &= -2;
                    } else if (index == 1) {
                        maxCount = this.intAdapter.fromJson(reader);
                        if (maxCount == null) {
                            throw Util.unexpectedNull("maxCount", "maxCount", reader);
                        }
                        mask &= -3;
                    } else if (index == 2) {
                        dayPrice = this.intAdapter.fromJson(reader);
                        if (dayPrice == null) {
                            throw Util.unexpectedNull("dayPrice", "dayPrice", reader);
                        }
                        mask &= -5;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            PinConfig.Range range;
            // -8 is ~7, meaning all three bits are cleared. Without dayPrice the mask ends at ~3 =
            // -4, so bit 4 stays set and the reflective route runs.
            if (mask == -8) {
                range = new PinConfig.Range(type, maxCount.intValue(), dayPrice.intValue());
            } else {
                Constructor<PinConfig.Range> constructor = this.constructorRef;
                if (constructor == null) {
                    // The signature is the three fields, then the int mask and Moshi's marker
                    // class. The cached result is reused on later calls.
                    constructor = PinConfig.Range.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                // Absent fields go in as the 0 placeholders or a null type, and the trailing null
                // fills the marker slot.
                range = constructor.newInstance(new Object[]{type, maxCount, dayPrice, Integer.valueOf(mask), null});
            }
            return range;
        } catch (Throwable thrown) {
            // Reflective errors pass through this rethrow as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, PinConfig.Range value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, value.type);
            writer.name("maxCount");
            // The primitive fields are boxed for the Integer delegate.
            this.intAdapter.toJson(writer, Integer.valueOf(value.maxCount));
            writer.name("dayPrice");
            this.intAdapter.toJson(writer, Integer.valueOf(value.dayPrice));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PinConfig.Range)";
    }

    // Rethrows any throwable, checked reflection exceptions included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
