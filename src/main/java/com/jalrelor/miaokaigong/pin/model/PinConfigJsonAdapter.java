/*
 * Reads and writes PinConfig as a JSON object with six properties, each of which must be non-null
 * when present. Four delegates from Moshi cover strings, string lists, integer lists and the Range
 * list. fromJson records in a bit mask which properties arrived. When all six did, it calls the
 * plain constructor; otherwise it looks up, caches and calls a constructor that applies defaults,
 * through reflection. toJson writes all six names in a fixed order.
 */
package com.jalrelor.miaokaigong.pin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class PinConfigJsonAdapter extends JsonAdapter<PinConfig> {
    /**
     * Cached reflective constructor, set on first use when some property is missing. It is
     * volatile so other threads see the stored reference; a race only repeats the lookup.
     */
    public volatile Constructor<PinConfig> constructorRef;
    public final JsonAdapter<List<Integer>> intListAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<PinConfig.Range>> rangeListAdapter;
    /**
     * Shared by type, rule and vipRule, which are all plain strings.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;

    public PinConfigJsonAdapter(Moshi moshi) {
        // Positions in this table are the indexes selectName returns: 0 type, 1 supportedRanges, 2
        // rangeList, 3 dayChoiceList, 4 rule, 5 vipRule. The branches below depend on this order.
        JsonReader.Options names = JsonReader.Options.of(new String[]{"type", "supportedRanges", "rangeList", "dayChoiceList", "rule", "vipRule"});
        this.options = names;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "supportedRanges");
        this.rangeListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PinConfig.Range.class), EmptySet.INSTANCE, "rangeList");
        this.intListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "dayChoiceList");
    }

    @Override
    public final PinConfig fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // All bits start set, and reading the property at index n clears bit n. For example,
            // type clears 1 through & -2 and vipRule clears 32 through & -33.
            int mask = -1;
            String type = null;
            List<String> supportedRanges = null;
            List<PinConfig.Range> rangeList = null;
            List<Integer> dayChoiceList = null;
            String rule = null;
            String vipRule = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        type = this.stringAdapter.fromJson(reader);
                        // An explicit null is an error, while an absent key is left for the
                        // constructor's defaults.
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        mask &= -2;
                    } else if (index == 1) {
                        supportedRanges = this.stringListAdapter.fromJson(reader);
                        if (supportedRanges == null) {
                            throw Util.unexpectedNull("supportedRanges", "supportedRanges", reader);
                        }
                        mask &= -3;
                    } else if (index == 2) {
                        rangeList = this.rangeListAdapter.fromJson(reader);
                        if (rangeList == null) {
                            throw Util.unexpectedNull("rangeList", "rangeList", reader);
                        }
                        mask &= -5;
                    } else if (index == 3) {
                        dayChoiceList = this.intListAdapter.fromJson(reader);
                        if (dayChoiceList == null) {
                            throw Util.unexpectedNull("dayChoiceList", "dayChoiceList", reader);
                        }
                        mask &= -9;
                    } else if (index == 4) {
                        rule = this.stringAdapter.fromJson(reader);
                        if (rule == null) {
                            throw Util.unexpectedNull("rule", "rule", reader);
                        }
                        mask &= -17;
                    } else if (index == 5) {
                        vipRule = this.stringAdapter.fromJson(reader);
                        if (vipRule == null) {
                            throw Util.unexpectedNull("vipRule", "vipRule", reader);
                        }
                        mask &= -33;
                    }
                } else {
                    // Unknown keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            PinConfig config;
            // -64 means bits 0 to 5 are all cleared, so every property was read. A payload without
            // vipRule leaves mask = ~31 = -32, which takes the reflective path below with bit 32
            // still set.
            if (mask == -64) {
                config = new PinConfig(type, supportedRanges, rangeList, dayChoiceList, rule, vipRule);
            } else {
                Constructor<PinConfig> constructor = this.constructorRef;
                if (constructor == null) {
                    // This constructor takes the six fields, then an int mask and Moshi's marker
                    // class. Parameters whose bit is still set get their declared defaults in
                    // place of the nulls passed for them.
                    constructor = PinConfig.class.getDeclaredConstructor(new Class[]{String.class, List.class, List.class, List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                // Missing properties go in as null, and the trailing null fills the marker slot.
                config = constructor.newInstance(new Object[]{type, supportedRanges, rangeList, dayChoiceList, rule, vipRule, Integer.valueOf(mask), null});
            }
            return config;
        } catch (Throwable thrown) {
            // Reflection failures, such as NoSuchMethodException or an InvocationTargetException
            // from the constructor, leave this method as they are, even though it declares only
            // IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, PinConfig value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, value.type);
            writer.name("supportedRanges");
            this.stringListAdapter.toJson(writer, value.supportedRanges);
            writer.name("rangeList");
            this.rangeListAdapter.toJson(writer, value.rangeList);
            writer.name("dayChoiceList");
            this.intListAdapter.toJson(writer, value.dayChoiceList);
            writer.name("rule");
            this.stringAdapter.toJson(writer, value.rule);
            writer.name("vipRule");
            this.stringAdapter.toJson(writer, value.vipRule);
            writer.endObject();
            return;
        }
        // A null PinConfig is refused with the same nullSafe hint used by the other adapters.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PinConfig)";
    }

    // Rethrows any throwable, checked reflection exceptions included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
