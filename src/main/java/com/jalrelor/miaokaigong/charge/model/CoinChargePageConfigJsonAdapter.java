/*
 * Converts CoinChargePageConfig to and from JSON with Moshi. Reading walks the object once, skips
 * unknown names, rejects an explicit null for any known property, and clears one mask bit per
 * property found. If all three properties were read, the plain constructor is used. Otherwise a
 * reflective Kotlin default-argument constructor gets the mask, so absent properties take their
 * declared defaults. Writing always emits all three names in a fixed order.
 */
package com.jalrelor.miaokaigong.charge.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class CoinChargePageConfigJsonAdapter extends JsonAdapter {
    /**
     * Cached reflective constructor; volatile so other threads see the published value, and two
     * threads racing only repeat the lookup.
     */
    public volatile Constructor<CoinChargePageConfig> constructorRef;
    public final JsonAdapter<Boolean> adsWatchedAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<CoinChargePageConfig.SkuItem>> skuItemsAdapter;

    public CoinChargePageConfigJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("skuItems", "skuItemsByNum", "adsWatched");
        // One list adapter serves both skuItems and skuItemsByNum, since both hold SkuItem lists.
        this.skuItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CoinChargePageConfig.SkuItem.class), EmptySet.INSTANCE, "skuItems");
        this.adsWatchedAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "adsWatched");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) {
        try {
            // false is only a placeholder: when adsWatched is absent its mask bit stays set, and
            // the default constructor substitutes the declared default.
            Boolean bool = Boolean.FALSE;
            reader.beginObject();
            Boolean bool2 = bool;
            List<CoinChargePageConfig.SkuItem> list = null;
            List<CoinChargePageConfig.SkuItem> list2 = null;
            // -1 has every bit set. Bit 0 stands for skuItems, bit 1 for skuItemsByNum and bit 2
            // for adsWatched, and a set bit means the property was not read.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                Boolean adsWatched = this.adsWatchedAdapter.fromJson(reader);
                                if (adsWatched != null) {
                                    bool2 = adsWatched;
                                    mask &= -5;
                                } else {
                                    throw Util.missingProperty("adsWatched", "adsWatched", reader);
                                }
                            } else {
                                continue;
                            }
                        } else {
                            list2 = this.skuItemsAdapter.fromJson(reader);
                            if (list2 != null) {
                                mask &= -3;
                            } else {
                                throw Util.missingProperty("skuItemsByNum", "skuItemsByNum", reader);
                            }
                        }
                    } else {
                        list = this.skuItemsAdapter.fromJson(reader);
                        if (list != null) {
                            mask &= -2;
                        } else {
                            throw Util.missingProperty("skuItems", "skuItems", reader);
                        }
                    }
                } else {
                    // Unknown names are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 with bits 0 to 2 cleared is -8, which is the result for JSON with all three keys.
            // A repeated key clears the same bit again, and its last value wins.
            if (mask == -8) {
                return new CoinChargePageConfig(list, list2, bool2.booleanValue());
            }
            // Some properties are missing: use the constructor that fills in defaults.
            Constructor<CoinChargePageConfig> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = CoinChargePageConfig.class.getDeclaredConstructor(List.class, List.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: with only skuItems present the mask is -2, so skuItemsByNum and adsWatched
            // are filled from defaults; the trailing null fills the marker parameter.
            CoinChargePageConfig newInstance = constructor.newInstance(list, list2, bool2, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Every throwable, including IOException from the reader and reflection failures, is
            // rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CoinChargePageConfig)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CoinChargePageConfig config = (CoinChargePageConfig) value;
        // A null value throws NullPointerException here; nullable values need the nullSafe()
        // wrapper named in the message.
        Objects.requireNonNull(config, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("skuItems");
        this.skuItemsAdapter.toJson(writer, config.skuItems);
        writer.name("skuItemsByNum");
        this.skuItemsAdapter.toJson(writer, config.skuItemsByNum);
        writer.name("adsWatched");
        this.adsWatchedAdapter.toJson(writer, Boolean.valueOf(config.adsWatched));
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
