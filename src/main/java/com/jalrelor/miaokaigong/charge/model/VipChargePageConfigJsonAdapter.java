/*
 * Converts a VipChargePageConfig, whose only property is the skuItems list, to and from JSON
 * through Moshi. fromJson records in a one-bit mask whether skuItems was read. It then builds the
 * object either directly or through a synthetic defaults constructor, which is found by reflection
 * and cached in a volatile field. toJson writes the single key.
 */
package com.jalrelor.miaokaigong.charge.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class VipChargePageConfigJsonAdapter extends JsonAdapter<VipChargePageConfig> {

    public volatile Constructor<VipChargePageConfig> constructor;
    public final JsonAdapter<List<VipSkuItem>> skuItemsAdapter;
    public final JsonReader.Options options;

    public VipChargePageConfigJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("skuItems");
        this.options = of;
        // Built for the parameterized type List<VipSkuItem>, so Moshi supplies a list adapter that
        // hands each element to its VipSkuItem adapter.
        this.skuItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, VipSkuItem.class), EmptySet.INSTANCE, "skuItems");
    }

    @Override
    public String toString() {
        String describe = "GeneratedJsonAdapter(VipChargePageConfig)";
        return describe;
    }

    @Override
    public VipChargePageConfig fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            List<VipSkuItem> list = null;
            int i = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    list = this.skuItemsAdapter.fromJson(jsonReader);
                    if (list != null) {
                        i &= -2;
                    } else {
                        // A JSON null list fails here. An absent key does not fail; it falls
                        // through to the defaults constructor instead.
                        throw Util.unexpectedNull("skuItems", "skuItems", jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // Property read: use the primary constructor; otherwise the defaults constructor fills it in.
            if (i == -2) {
                // Reaching this line means bit 0 was cleared from -1, leaving -2, so the list was
                // read and is non-null.
                return new VipChargePageConfig(list);
            }
            // Example: {} leaves i at -1, so the (List, int, marker) constructor is called with
            // (null, -1, null), and bit 0 asks it to supply the default list.
            Constructor constructor = this.constructor;
            if (constructor == null) {
                constructor = VipChargePageConfig.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            Object newInstance = constructor.newInstance(list, Integer.valueOf(i), null);
            return (VipChargePageConfig) newInstance;
        } catch (Throwable throwable) {
            // Reader, adapter and reflection failures all leave through sneakyThrow as the same
            // object.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, VipChargePageConfig vipChargePageConfig) throws IOException {
        if (vipChargePageConfig == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("skuItems");
        this.skuItemsAdapter.toJson(jsonWriter, vipChargePageConfig.skuItems);
        jsonWriter.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the incoming throwable itself is thrown.
        throw (T) thrown;
    }
}
