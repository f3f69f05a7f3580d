/*
 * Converts a UserTradeRecord to and from a JSON object with eleven keys through Moshi. fromJson
 * reads keys in any order into locals and keeps an int mask in which each property read clears one
 * bit. Once the object ends, the mask picks either the primary constructor or a synthetic
 * constructor that takes the mask and fills in defaults for missing properties. That reflective
 * constructor is looked up on first need and cached in a volatile field that later calls share.
 * toJson writes all eleven keys in a fixed order from the record's fields.
 */
package com.jalrelor.miaokaigong.charge.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.Date;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class UserTradeRecordJsonAdapter extends JsonAdapter<UserTradeRecord> {

    /**
     * Stays null until the first read that lacks some property. It is volatile so a reference
     * stored by one thread is seen by others; a race between threads only repeats the lookup.
     */
    public volatile Constructor<UserTradeRecord> constructor;
    public final JsonAdapter<Date> dateAdapter;
    /**
     * Resolved for primitive int and used for id and uid, whose constructor parameters are int.
     * tradeCid uses the boxed adapter below instead, because its parameter is a nullable Integer.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> nullableIntegerAdapter;

    public UserTradeRecordJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("id", "tradeNo", "tradeCid", "tradeType", "tradeDesc", "tradeTime", "skuType", "direction", "uid", "value", "highlight");
        this.options = of;
        this.integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "tradeNo");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "tradeCid");
        this.dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "tradeTime");
    }

    @Override
    public String toString() {
        String describe = "GeneratedJsonAdapter(UserTradeRecord)";
        return describe;
    }

    @Override
    public UserTradeRecord fromJson(JsonReader jsonReader) {
        try {
            // Starts at 0 rather than null, and num3 copies it, because reflection cannot unbox
            // null into the int parameters for id and uid when those keys are absent. The mask bit
            // then tells the constructor to ignore this placeholder.
            Integer num = 0;
            jsonReader.beginObject();
            String str = null;
            Integer num2 = null;
            String str2 = null;
            String str3 = null;
            Date date = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            // All bits start set. Bit n stands for the nth key in options, from bit 0 for id to
            // bit 10 for highlight, and it stays set while that key is missing.
            int i = -1;
            Integer num3 = num;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        num = this.integerAdapter.fromJson(jsonReader);
                        if (num != null) {
                            // -2 is ~1, so this clears bit 0 to mark id as read; each later case
                            // clears its own bit the same way.
                            i &= -2;
                            break;
                        } else {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                    case 1:
                        str = this.stringAdapter.fromJson(jsonReader);
                        if (str != null) {
                            i &= -3;
                            break;
                        } else {
                            throw Util.unexpectedNull("tradeNo", "tradeNo", jsonReader);
                        }
                    case 2:
                        // tradeCid has no null check: a JSON null is stored as null and still
                        // counts as read, clearing bit 2 (-5 is ~4).
                        num2 = this.nullableIntegerAdapter.fromJson(jsonReader);
                        i &= -5;
                        continue;
                    case 3:
                        str2 = this.stringAdapter.fromJson(jsonReader);
                        if (str2 != null) {
                            i &= -9;
                            break;
                        } else {
                            throw Util.unexpectedNull("tradeType", "tradeType", jsonReader);
                        }
                    case 4:
                        str3 = this.stringAdapter.fromJson(jsonReader);
                        if (str3 != null) {
                            i &= -17;
                            break;
                        } else {
                            throw Util.unexpectedNull("tradeDesc", "tradeDesc", jsonReader);
                        }
                    case 5:
                        // A null tradeTime is likewise accepted and clears bit 5 (-33 is ~32).
                        date = this.dateAdapter.fromJson(jsonReader);
                        i &= -33;
                        continue;
                    case 6:
                        str4 = this.stringAdapter.fromJson(jsonReader);
                        if (str4 != null) {
                            i &= -65;
                            break;
                        } else {
                            throw Util.unexpectedNull("skuType", "skuType", jsonReader);
                        }
                    case 7:
                        str5 = this.stringAdapter.fromJson(jsonReader);
                        if (str5 != null) {
                            i &= -129;
                            break;
                        } else {
                            throw Util.unexpectedNull("direction", "direction", jsonReader);
                        }
                    case 8:
                        num3 = this.integerAdapter.fromJson(jsonReader);
                        if (num3 != null) {
                            i &= -257;
                            break;
                        } else {
                            throw Util.unexpectedNull("uid", "uid", jsonReader);
                        }
                    case 9:
                        str6 = this.stringAdapter.fromJson(jsonReader);
                        if (str6 != null) {
                            i &= -513;
                            break;
                        } else {
                            throw Util.unexpectedNull("value__", "value", jsonReader);
                        }
                    case 10:
                        str7 = this.stringAdapter.fromJson(jsonReader);
                        if (str7 != null) {
                            i &= -1025;
                            break;
                        } else {
                            throw Util.unexpectedNull("highlight", "highlight", jsonReader);
                        }
                }
            }
            jsonReader.endObject();
            // Every property read: use the primary constructor; otherwise the mask tells the defaults constructor which ones to fill in.
            if (i == -2048) {
                // With all eleven bits cleared the mask is -1 & ~0x7FF = -2048. num and num3 hold
                // real values here because id and uid were both read.
                return new UserTradeRecord(num.intValue(), str, num2, str2, str3, date, str4, str5, num3.intValue(), str6, str7);
            }
            // Example: a record without highlight leaves bit 10 set, giving -2048 | 1024 = -1024,
            // so control reaches this reflective path.
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // The synthetic constructor takes the eleven properties in declaration order, then
                // the int mask, then a marker parameter that is passed null.
                constructor = UserTradeRecord.class.getDeclaredConstructor(Integer.TYPE, String.class, Integer.class, String.class, String.class, Date.class, String.class, String.class, Integer.TYPE, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            // Boxed Integers are passed for the int parameters and unboxed by reflection; the mask
            // comes second to last.
            Object newInstance = constructor.newInstance(num, str, num2, str2, str3, date, str4, str5, num3, str6, str7, Integer.valueOf(i), null);
            return (UserTradeRecord) newInstance;
        } catch (Throwable throwable) {
            // Every failure is rethrown as the same object rather than wrapped. This covers an
            // IOException from the reader and the JsonDataException from unexpectedNull, even
            // though fromJson declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UserTradeRecord userTradeRecord) throws IOException {
        if (userTradeRecord == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // The JSON key id is written from the id field.
        this.integerAdapter.toJson(jsonWriter, userTradeRecord.id);
        jsonWriter.name("tradeNo");
        this.stringAdapter.toJson(jsonWriter, userTradeRecord.tradeNo);
        jsonWriter.name("tradeCid");
        // tradeCid goes through the boxed adapter, so a null field is handed to the writer as
        // null.
        this.nullableIntegerAdapter.toJson(jsonWriter, userTradeRecord.tradeCid);
        jsonWriter.name("tradeType");
        this.stringAdapter.toJson(jsonWriter, userTradeRecord.tradeType);
        jsonWriter.name("tradeDesc");
        this.stringAdapter.toJson(jsonWriter, userTradeRecord.tradeDesc);
        jsonWriter.name("tradeTime");
        // The date text comes from whichever Date adapter the Moshi instance supplied; this class
        // sets no format of its own.
        this.dateAdapter.toJson(jsonWriter, userTradeRecord.tradeTime);
        jsonWriter.name("skuType");
        this.stringAdapter.toJson(jsonWriter, userTradeRecord.skuType);
        jsonWriter.name("direction");
        this.stringAdapter.toJson(jsonWriter, userTradeRecord.direction);
        jsonWriter.name("uid");
        // uid is written through the primitive int adapter like id, and the value key is opened on
        // the same line.
        this.integerAdapter.toJson(jsonWriter, userTradeRecord.uid); jsonWriter.name("value");
        this.stringAdapter.toJson(jsonWriter, userTradeRecord.value);
        jsonWriter.name("highlight");
        this.stringAdapter.toJson(jsonWriter, userTradeRecord.highlight);
        jsonWriter.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
