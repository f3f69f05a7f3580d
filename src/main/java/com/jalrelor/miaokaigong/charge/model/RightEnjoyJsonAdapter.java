/*
 * Converts a RightEnjoy to and from a JSON object with eight keys through Moshi. The constructor
 * resolves four delegate adapters once from the Moshi instance. fromJson and toJson then send each
 * key to the delegate for its type, and fromJson finds keys by their index in a shared Options
 * table. Only rightCode and msg are required on read. The other six keys may be absent or null,
 * and in either case they reach the RightEnjoy constructor as null.
 */
package com.jalrelor.miaokaigong.charge.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class RightEnjoyJsonAdapter extends JsonAdapter<RightEnjoy> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Key order in this table fixes the indices that selectName returns, so it must stay in step
     * with the case labels in fromJson: index 0 is count and index 7 is msg.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public RightEnjoyJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonReader.Options of = JsonReader.Options.of("count", "total", "isUseFree", "discount", "enjoy", "rightId", "rightCode", "msg");
        this.options = of;
        // One boxed Integer adapter serves count, total and rightId, and one boxed Boolean adapter
        // serves isUseFree and enjoy; being boxed, these types can carry a JSON null through to
        // the constructor as null.
        this.integerAdapter = moshi.adapter(Integer.class, emptySet, "rest");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isUseFree");
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "discount");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "rightCode");
    }

    @Override
    public String toString() {
        String describe = "GeneratedJsonAdapter(RightEnjoy)";
        return describe;
    }

    @Override
    public RightEnjoy fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Integer num = null;
        Integer num2 = null;
        Boolean bool = null;
        Double d = null;
        Boolean bool2 = null;
        Integer num3 = null;
        String str = null;
        String str2 = null;
        // Keys are taken in whatever order they arrive. A repeated key overwrites the earlier
        // value, and an unknown key is skipped together with its value so the reader stays
        // balanced inside nested values.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    num = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    num2 = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    bool = this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    d = this.doubleAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    bool2 = this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    num3 = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    str = this.stringAdapter.fromJson(jsonReader);
                    // A JSON null for rightCode fails at once with an error naming the key,
                    // instead of being caught later as a missing property.
                    if (str != null) {
                        break;
                    }
                    throw Util.unexpectedNull("rightCode", "rightCode", jsonReader);
                case 7:
                    str2 = this.stringAdapter.fromJson(jsonReader);
                    if (str2 != null) {
                        break;
                    }
                    throw Util.unexpectedNull("msg", "msg", jsonReader);
            }
        }
        jsonReader.endObject();
        // Absence is checked only after endObject. For example, {"msg":"ok"} fails here with a
        // missing-property error for rightCode, while a rightCode that is present but null has
        // already failed inside the loop.
        if (str == null) {
            throw Util.missingProperty("rightCode", "rightCode", jsonReader);
        } else if (str2 != null) {
            return new RightEnjoy(num, num2, bool, d, bool2, num3, str, str2);
        } else {
            throw Util.missingProperty("msg", "msg", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, RightEnjoy rightEnjoy) throws IOException {
        RightEnjoy rightEnjoy2 = rightEnjoy;
        if (rightEnjoy2 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("count");
        // The count key is filled from the rest field, mirroring fromJson, which passes the count
        // value as the first constructor argument.
        this.integerAdapter.toJson(jsonWriter, rightEnjoy2.rest);
        jsonWriter.name("total");
        this.integerAdapter.toJson(jsonWriter, rightEnjoy2.total);
        jsonWriter.name("isUseFree");
        this.booleanAdapter.toJson(jsonWriter, rightEnjoy2.isUseFree);
        jsonWriter.name("discount");
        this.doubleAdapter.toJson(jsonWriter, rightEnjoy2.discount);
        jsonWriter.name("enjoy");
        this.booleanAdapter.toJson(jsonWriter, rightEnjoy2.enjoy);
        jsonWriter.name("rightId");
        this.integerAdapter.toJson(jsonWriter, rightEnjoy2.rightId);
        jsonWriter.name("rightCode");
        this.stringAdapter.toJson(jsonWriter, rightEnjoy2.rightCode);
        jsonWriter.name("msg");
        this.stringAdapter.toJson(jsonWriter, rightEnjoy2.msg);
        jsonWriter.endObject();
    }
}
