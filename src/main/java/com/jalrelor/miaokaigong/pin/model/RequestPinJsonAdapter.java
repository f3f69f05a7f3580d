/*
 * Reads and writes RequestPin, in which all four properties are required: the integers id and days
 * and the string lists proList and cityList. fromJson collects boxed values and rejects explicit
 * nulls as they are read. After the object closes it checks presence, then unboxes id and days for
 * the constructor. toJson boxes id and writes the four names in a fixed order.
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

public final class RequestPinJsonAdapter extends JsonAdapter<RequestPin> {
    /**
     * Built for primitive int and shared by id and days.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> stringListAdapter;

    public RequestPinJsonAdapter(Moshi moshi) {
        // Positions: 0 id, 1 days, 2 proList, 3 cityList. The branches below depend on this order.
        JsonReader.Options names = JsonReader.Options.of(new String[]{"id", "days", "proList", "cityList"});
        this.options = names;
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "proList");
    }

    @Override
    public final RequestPin fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer id = null;
        Integer days = null;
        List<String> proList = null;
        List<String> cityList = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 0, which is id, is handled in the else branch.
                if (index != 0) {
                    if (index == 1) {
                        days = this.intAdapter.fromJson(reader);
                        if (days == null) {
                            throw Util.unexpectedNull("days", "days", reader);
                        }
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
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence checks run in the order id, days, proList, cityList, so the first absent
        // property is the one reported. Each unboxing waits until its check has passed, so a
        // missing number never reaches intValue. For example,
        // {"days":3,"proList":[],"cityList":[]} fails naming id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = id.intValue();
        if (days == null) {
            throw Util.missingProperty("days", "days", reader);
        }
        int daysValue = days.intValue();
        if (proList == null) {
            throw Util.missingProperty("proList", "proList", reader);
        } else if (cityList != null) {
            return new RequestPin(idValue, daysValue, proList, cityList);
        } else {
            throw Util.missingProperty("cityList", "cityList", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, RequestPin value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("id");
            // id is boxed explicitly for the Integer delegate.
            this.intAdapter.toJson(writer, Integer.valueOf(value.id));
            writer.name("days");
            this.intAdapter.toJson(writer, value.days); writer.name("proList");
            this.stringListAdapter.toJson(writer, value.proList);
            writer.name("cityList");
            this.stringListAdapter.toJson(writer, value.cityList);
            writer.endObject();
            return;
        }
        // A null RequestPin is refused; wrap the adapter with nullSafe to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RequestPin)";
    }
}
