/*
 * Converts CoinChargePageConfig.SkuItem to and from JSON with Moshi for its six properties: code,
 * name, fee, feeShow, value and unitPrice. Each known property that is read clears its bit in a
 * mask, and an explicit null is rejected; unknown names are skipped. With all six read, the plain
 * constructor builds the item. Otherwise a cached reflective default-argument constructor receives
 * the mask, so unread properties take their declared defaults. Writing emits all six in a fixed
 * order.
 */
package com.jalrelor.miaokaigong.charge.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class CoinChargePageConfig_SkuItemJsonAdapter extends JsonAdapter {
    public volatile Constructor<CoinChargePageConfig.SkuItem> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public CoinChargePageConfig_SkuItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("code", "name", "fee", "feeShow", "value", "unitPrice");
        // Five of the six properties are strings and share this adapter; fee alone uses
        // intAdapter.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "fee");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // 0 is a placeholder for an absent fee: bit 2 stays set in that case, and the default
            // constructor ignores the value.
            Integer num = 0;
            // Bits 0 to 5 follow the options order, code through unitPrice; a set bit means the
            // property was not read.
            int mask = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // -1 means the name is not one of the six options.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        str = this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.missingProperty("code", "code", reader);
                        }
                        mask &= -2;
                        break;
                    case 1:
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.missingProperty("name", "name", reader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        num = this.intAdapter.fromJson(reader);
                        if (num == null) {
                            throw Util.missingProperty("fee", "fee", reader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw Util.missingProperty("feeShow", "feeShow", reader);
                        }
                        mask &= -9;
                        break;
                    case 4:
                        str4 = this.stringAdapter.fromJson(reader);
                        if (str4 == null) {
                            // Reports the property name value__ with the JSON name value; the
                            // other five cases use the same string for both.
                            throw Util.missingProperty("value__", "value", reader);
                        }
                        mask &= -17;
                        break;
                    case 5:
                        str5 = this.stringAdapter.fromJson(reader);
                        if (str5 == null) {
                            throw Util.missingProperty("unitPrice", "unitPrice", reader);
                        }
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -1 with the low six bits cleared is -64. Example: JSON without unitPrice leaves bit
            // 5 set, giving -32, so the reflective path runs.
            if (mask == -64) {
                return new CoinChargePageConfig.SkuItem(str, str2, num.intValue(), str3, str4, str5);
            }
            // Some properties are missing: use the constructor that fills in defaults.
            Constructor<CoinChargePageConfig.SkuItem> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are the six properties, the int mask and the marker type that selects
                // the synthetic default constructor.
                constructor = CoinChargePageConfig.SkuItem.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // num is passed boxed; the reflective call unboxes it for the int fee parameter.
            CoinChargePageConfig.SkuItem newInstance = constructor.newInstance(str, str2, num, str3, str4, str5, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows IOException and reflection errors as they are, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CoinChargePageConfig.SkuItem)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CoinChargePageConfig.SkuItem skuItem = (CoinChargePageConfig.SkuItem) value;
        // Null input throws NullPointerException before anything is written.
        Objects.requireNonNull(skuItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, skuItem.code);
        writer.name("name");
        this.stringAdapter.toJson(writer, skuItem.name);
        writer.name("fee");
        // fee is boxed so it can go through the shared int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(skuItem.fee));
        writer.name("feeShow");
        this.stringAdapter.toJson(writer, skuItem.feeShow);
        writer.name("value");
        this.stringAdapter.toJson(writer, skuItem.value);
        writer.name("unitPrice");
        this.stringAdapter.toJson(writer, skuItem.unitPrice);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
