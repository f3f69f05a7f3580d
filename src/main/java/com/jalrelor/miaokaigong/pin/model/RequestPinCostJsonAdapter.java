/*
 * Reads and writes RequestPinCost. Its pinType, proList and cityList are required and non-null,
 * while days may be absent or null. fromJson keeps each value in a local as it is read and checks
 * the required ones once the object closes. There is no mask or reflective constructor, so every
 * argument is passed directly. toJson writes all four names in a fixed order, days included.
 */
package com.jalrelor.miaokaigong.pin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class RequestPinCostJsonAdapter extends JsonAdapter<RequestPinCost> {
    /**
     * Built for the boxed Integer class, which matches the optional days field.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * One list adapter serves both proList and cityList.
     */
    public final JsonAdapter<List<String>> stringListAdapter;

    public RequestPinCostJsonAdapter(Moshi moshi) {
        // Positions: 0 pinType, 1 days, 2 proList, 3 cityList. The branches below depend on this
        // order.
        JsonReader.Options names = JsonReader.Options.of(new String[]{"pinType", "days", "proList", "cityList"});
        this.options = names;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pinType");
        this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "days");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "proList");
    }

    @Override
    public final RequestPinCost fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String pinType = null;
        List<String> proList = null;
        List<String> cityList = null;
        Integer days = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 0 falls to the else branch below. The other required fields reject an
                // explicit null as soon as they are read.
                if (index != 0) {
                    if (index == 1) {
                        // days has no null check, so a JSON null and a missing key both leave it
                        // null.
                        days = this.intAdapter.fromJson(reader);
                    } else if (index == 2) {
                        proList = this.stringListAdapter.fromJson(reader);
                        if (proList == null) {
                            throw Util.unexpectedNull("proList", "proList", reader);
                        }
                    } else if (index == 3) {
                        cityList = this.stringListAdapter.fromJson(reader);
                        if (cityList == null) {
                            throw Util.unexpectedNull("cityList", "cityList", reader);
                        }
                    }
                } else {
                    pinType = this.stringAdapter.fromJson(reader);
                    if (pinType == null) {
                        throw Util.unexpectedNull("pinType", "pinType", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required fields are checked in the order pinType, proList, cityList, so when several are
        // absent only the first is reported. For example, a payload missing both pinType and
        // cityList fails naming pinType.
        if (pinType == null) {
            throw Util.missingProperty("pinType", "pinType", reader);
        } else if (proList == null) {
            throw Util.missingProperty("proList", "proList", reader);
        } else if (cityList != null) {
            return new RequestPinCost(pinType, days, proList, cityList);
        } else {
            throw Util.missingProperty("cityList", "cityList", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, RequestPinCost value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("pinType");
            this.stringAdapter.toJson(writer, value.pinType);
            writer.name("days");
            // days is handed to its delegate even when it is null.
            this.intAdapter.toJson(writer, value.days);
            writer.name("proList");
            this.stringListAdapter.toJson(writer, value.proList);
            writer.name("cityList");
            this.stringListAdapter.toJson(writer, value.cityList);
            writer.endObject();
            return;
        }
        // A null RequestPinCost is refused; wrap the adapter with nullSafe to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RequestPinCost)";
    }
}
