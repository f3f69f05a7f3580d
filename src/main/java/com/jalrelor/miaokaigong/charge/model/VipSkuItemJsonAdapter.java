package com.jalrelor.miaokaigong.charge.model;

import androidx.compose.ui.node.x_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import json.JsonUtil;

import kotlin.collections.EmptySet;

/**
 * Maps seven JSON names, none of which may be null when present. fee and lineFee are primitive
 * ints. Any absent name is defaulted by the constructor.
 */
public final class VipSkuItemJsonAdapter extends JsonAdapter<VipSkuItem> {

    public volatile Constructor<VipSkuItem> constructor;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;

    public VipSkuItemJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("code", "name", "fee", "feeShow", "lineFee", "lineFeeShow", "boomText");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        // Integer.TYPE, so a JSON null for fee or lineFee throws instead of being stored.
        this.integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "fee");
    }

    @Override
    public String toString() {
        String describe = x_2.q(32, "GeneratedJsonAdapter(VipSkuItem)");
        return describe;
    }

    /**
     * Declared after the constructor but still assigned there. Java lets a final field be set in a
     * constructor regardless of declaration order.
     */
    public final JsonReader.Options options;

    @Override
    public VipSkuItem fromJson(JsonReader jsonReader) {
        try {
            // Seeded with 0 so that fee, and lineFee through num2, are never null when passed to
            // the defaults constructor's int parameters. Unboxing null there would fail.
            Integer num = 0;
            jsonReader.b();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Integer num2 = num;
            String str6 = null;
            // Bit k is cleared when name k is read, so seven names use seven bits. Example: if
            // only "boomText" is missing, bit 6 stays set and i = -128 | 64 = -64.
            int i = -1;
            while (jsonReader.g()) {
                switch (jsonReader.D(this.options)) {
                    case -1:
                        jsonReader.F();
                        jsonReader.G();
                        continue;
                    case 0:
                        str = this.stringAdapter.fromJson(jsonReader);
                        if (str != null) {
                            i &= -2;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("code", "code", jsonReader);
                        }
                    case 1:
                        str2 = this.stringAdapter.fromJson(jsonReader);
                        if (str2 != null) {
                            i &= -3;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("name", "name", jsonReader);
                        }
                    case 2:
                        num = this.integerAdapter.fromJson(jsonReader);
                        if (num != null) {
                            i &= -5;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("fee", "fee", jsonReader);
                        }
                    case 3:
                        str3 = this.stringAdapter.fromJson(jsonReader);
                        if (str3 != null) {
                            i &= -9;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("feeShow", "feeShow", jsonReader);
                        }
                    case 4:
                        num2 = this.integerAdapter.fromJson(jsonReader);
                        if (num2 != null) {
                            i &= -17;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("lineFee", "lineFee", jsonReader);
                        }
                    case 5:
                        str4 = this.stringAdapter.fromJson(jsonReader);
                        if (str4 != null) {
                            i &= -33;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("lineFeeShow", "lineFeeShow", jsonReader);
                        }
                    case 6:
                        str6 = this.stringAdapter.fromJson(jsonReader);
                        if (str6 != null) {
                            i &= -65;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("boomText", "boomText", jsonReader);
                        }
                }
            }
            jsonReader.d();
            // Every property read: use the primary constructor; otherwise the mask tells the defaults constructor which ones to fill in.
            if (i == -128) {
                // -128 is -1 with its low seven bits cleared. Every name was read, so num and num2
                // hold parsed values.
                return new VipSkuItem(str, str2, num.intValue(), str3, num2.intValue(), str4, str6);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // Signature is the seven fields, the int mask, then the marker type. It must match
                // the class's declaration exactly.
                constructor = VipSkuItem.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, String.class, Integer.TYPE, String.class, String.class, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            Object newInstance = constructor.newInstance(str, str2, num, str3, num2, str4, str6, Integer.valueOf(i), null);
            return (VipSkuItem) newInstance;
        } catch (Throwable throwable) {
            // Reflection and parse errors are rethrown as they are, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, VipSkuItem vipSkuItem) {
        if (vipSkuItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.b();
        jsonWriter.k("code");
        // The JSON keys code and name map to the fields skuCode and skuName.
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.skuCode);
        jsonWriter.k("name");
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.skuName);
        jsonWriter.k("fee");
        this.integerAdapter.toJson(jsonWriter, vipSkuItem.fee);
        jsonWriter.k("feeShow");
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.feeShow);
        jsonWriter.k("lineFee");
        x_2.z(vipSkuItem.lineFee, this.integerAdapter, jsonWriter, "lineFeeShow");
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.lineFeeShow);
        jsonWriter.k("boomText");
        this.stringAdapter.toJson(jsonWriter, vipSkuItem.boomText);
        jsonWriter.e();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
