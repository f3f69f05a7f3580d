package com.jalrelor.miaokaigong.pin.model;

import androidx.compose.ui.node.x_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.k0_2;

import java.io.IOException;
import java.util.List;

import json.JsonUtil;

import kotlin.collections.EmptySet;

/**
 * pinType, proList and cityList are required and must not be null. days is the only optional
 * field, and a missing required one throws instead of using defaults.
 */
public final class RequestPinCostJsonAdapter extends JsonAdapter<RequestPinCost> {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;

    public RequestPinCostJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"pinType", "days", "proList", "cityList"});
        this.options = names;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pinType");
        // The boxed Integer adapter is used here, unlike the primitive one in
        // RequestPinJsonAdapter, so days can stay null.
        this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "days");
        this.stringListAdapter = moshi.adapter(k0_2.d(String.class), EmptySet.INSTANCE, "proList");
    }

    @Override
    public final RequestPinCost fromJson(JsonReader reader) throws IOException {
        reader.b();
        String pinType = null;
        List<String> proList = null;
        List<String> cityList = null;
        Integer days = null;
        while (reader.g()) {
            // A repeated key is read again, and the last value wins.
            int index = reader.D(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // With no null check, both a JSON null and an absent key leave days null,
                        // and it reaches the constructor that way.
                        days = this.intAdapter.fromJson(reader);
                    } else if (index == 2) {
                        proList = this.stringListAdapter.fromJson(reader);
                        if (proList == null) {
                            throw JsonUtil.unexpectedNull("proList", "proList", reader);
                        }
                    } else if (index == 3) {
                        cityList = this.stringListAdapter.fromJson(reader);
                        if (cityList == null) {
                            throw JsonUtil.unexpectedNull("cityList", "cityList", reader);
                        }
                    }
                } else {
                    pinType = this.stringAdapter.fromJson(reader);
                    if (pinType == null) {
                        throw JsonUtil.unexpectedNull("pinType", "pinType", reader);
                    }
                }
            } else {
                reader.F();
                reader.G();
            }
        }
        reader.d();
        // The checks run in this order, so only the first missing field is reported even if
        // several are absent.
        if (pinType == null) {
            throw JsonUtil.missingProperty("pinType", "pinType", reader);
        } else if (proList == null) {
            throw JsonUtil.missingProperty("proList", "proList", reader);
        } else if (cityList != null) {
            return new RequestPinCost(pinType, days, proList, cityList);
        } else {
            throw JsonUtil.missingProperty("cityList", "cityList", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, RequestPinCost value) throws IOException {
        if (value != null) {
            writer.b();
            writer.k("pinType");
            this.stringAdapter.toJson(writer, value.pinType);
            writer.k("days");
            this.intAdapter.toJson(writer, value.days);
            writer.k("proList");
            this.stringListAdapter.toJson(writer, value.proList);
            writer.k("cityList");
            this.stringListAdapter.toJson(writer, value.cityList);
            writer.e();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 36 matches the literal's length, 21 + 14 + 1.
        return x_2.q(36, "GeneratedJsonAdapter(RequestPinCost)");
    }
}
