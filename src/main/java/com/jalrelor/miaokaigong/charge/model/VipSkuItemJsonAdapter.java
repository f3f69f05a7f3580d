/*
 * Converts a VipSkuItem to and from a JSON object with seven keys through Moshi. One String
 * adapter handles the five text keys and one primitive int adapter handles fee and lineFee.
 * fromJson collects values in any key order, rejects a present null for every key, and clears one
 * bit of a mask for each key read. The mask then selects the primary constructor or a reflective
 * defaults constructor cached in a volatile field. toJson writes all seven keys in options order.
 */
package com.jalrelor.miaokaigong.charge.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class VipSkuItemJsonAdapter extends JsonAdapter<VipSkuItem> {

    /**
     * Null until some item lacks a key; it is then looked up once, and the volatile field lets
     * other threads reuse it.
     */
    public volatile Constructor<VipSkuItem> constructor;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;

    public VipSkuItemJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("code", "name", "fee", "feeShow", "lineFee", "lineFeeShow", "boomText");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        // Resolved for primitive int because fee and lineFee map to int constructor parameters.
        this.integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "fee");
    }

    @Override
    public String toString() {
        String describe = "GeneratedJsonAdapter(VipSkuItem)";
        return describe;
    }

    /**
     * Declared after the methods but assigned in the constructor. Its key order fixes the switch
     * indices in fromJson, from 0 for code to 6 for boomText.
     */
    public final JsonReader.Options options;

    @Override
    public VipSkuItem fromJson(JsonReader jsonReader) {
        try {
            // Zero placeholders for fee and for lineFee (num2 copies num) let reflection unbox
            // them when those keys are missing; the mask tells the constructor to replace them.
            Integer num = 0;
            jsonReader.beginObject();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Integer num2 = num;
            String str6 = null;
            // Bit n stays set while the nth key is missing; reading all seven keys clears bits 0
            // to 6.
            int i = -1;
            while (jsonReader.hasNext()) {
                // Unknown keys are skipped together with their values. A repeated key overwrites
                // the earlier value and clears the same bit again.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        str = this.stringAdapter.fromJson(jsonReader);
                        if (str != null) {
                            i &= -2;
                            break;
                        } else {
                            throw Util.unexpectedNull("code", "code", jsonReader);
                        }
                    case 1:
                        str2 = this.stringAdapter.fromJson(jsonReader);
                        if (str2 != null) {
                            i &= -3;
                            break;
                        } else {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                    case 2:
                        num = this.integerAdapter.fromJson(jsonReader);
                        if (num != null) {
                            // -5 is ~4, so this clears bit 2 to mark fee as read.
                            i &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("fee", "fee", jsonReader);
                        }
                    case 3:
                        str3 = this.stringAdapter.fromJson(jsonReader);
                        if (str3 != null) {
                            i &= -9;
                            break;
                        } else {
                            throw Util.unexpectedNull("feeShow", "feeShow", jsonReader);
                        }
                    case 4:
                        num2 = this.integerAdapter.fromJson(jsonReader);
                        if (num2 != null) {
                            i &= -17;
                            break;
                        } else {
                            throw Util.unexpectedNull("lineFee", "lineFee", jsonReader);
                        }
                    case 5:
                        str4 = this.stringAdapter.fromJson(jsonReader);
                        if (str4 != null) {
                            i &= -33;
                            break;
                        } else {
                            throw Util.unexpectedNull("lineFeeShow", "lineFeeShow", jsonReader);
                        }
                    case 6:
                        str6 = this.stringAdapter.fromJson(jsonReader);
                        if (str6 != null) {
                            i &= -65;
                            break;
                        } else {
                            throw Util.unexpectedNull("boomText", "boomText", jsonReader);
                        }
                }
            }
            jsonReader.endObject();
            // Every property read: use the primary constructor; otherwise the mask tells the defaults constructor which ones to fill in.
            if (i == -128) {
                // With all seven keys read the mask is -1 & ~0x7F = -128, and num and num2 then
                // hold real values rather than placeholders.
                return new VipSkuItem(str, str2, num.intValue(), str3, num2.intValue(), str4, str6);
            }
            // Example: an item without feeShow keeps bit 3 set, so i = -128 | 8 = -120 and this
            // branch runs.
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // The parameter list is the seven properties in order, then the int mask, then the
                // marker type, which is passed null.
                constructor = VipSkuItem.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, String.class, Integer.TYPE, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            Object newInstance = constructor.newInstance(str, str2, num, str3, num2, str4, str6, Integer.valueOf(i), null);
            return (VipSkuItem) newInstance;
        } catch (Throwable throwable) {
            // Any failure, including an IOException from the reader or an exception from
            // reflection, is rethrown as the same object without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, VipSkuItem vipSkuItem) throws IOException {
        if (vipSkuItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // The JSON keys code and name are written from the fields code and name.
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.code);
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.name);
        jsonWriter.name("fee");
        // fee and lineFee go through the primitive int adapter, so they are written as JSON
        // numbers.
        this.integerAdapter.toJson(jsonWriter, vipSkuItem.fee);
        jsonWriter.name("feeShow");
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.feeShow);
        jsonWriter.name("lineFee");
        this.integerAdapter.toJson(jsonWriter, vipSkuItem.lineFee); jsonWriter.name("lineFeeShow");
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.lineFeeShow);
        jsonWriter.name("boomText");
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.boomText);
        jsonWriter.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so this throws the given throwable as it is, whatever its
        // type.
        throw (T) thrown;
    }
}
