/*
 * Converts ResultVipDetail to and from JSON with Moshi, mapping the JSON names left, middle and
 * right to the properties code, mainRights and extraRights. The integer under left is required.
 * Both lists are optional and stay null when absent or null. There is no default-constructor path:
 * the object is built directly once the reader finishes.
 */
package com.jalrelor.miaokaigong.charge.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class ResultVipDetailJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<RightEnjoy>> listAdapter;
    public final JsonReader.Options options;

    public ResultVipDetailJsonAdapter(Moshi moshi) {
        // The options order fixes the indexes checked below: 0 is left, 1 is middle, 2 is right.
        this.options = JsonReader.Options.of("left", "middle", "right");
        this.integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "code");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, RightEnjoy.class), EmptySet.INSTANCE, "mainRights");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer num = null;
        List<RightEnjoy> list = null;
        List<RightEnjoy> list2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // Neither list is null-checked, so an explicit null is kept as null.
                            list2 = this.listAdapter.fromJson(reader);
                        }
                    } else {
                        list = this.listAdapter.fromJson(reader);
                    }
                } else {
                    num = this.integerAdapter.fromJson(reader);
                    // An explicit null under left fails immediately with missingProperty.
                    if (num == null) {
                        throw Util.missingProperty("code", "left", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An absent left leaves num null and fails after the object with unexpectedNull; for
        // example, {"middle":[]} is rejected.
        if (num != null) {
            return new ResultVipDetail(num.intValue(), list, list2);
        }
        throw Util.unexpectedNull("code", "left", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ResultVipDetail)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ResultVipDetail resultVipDetail = (ResultVipDetail) value;
        Objects.requireNonNull(resultVipDetail, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Writing uses the same JSON names as reading, not the property names.
        writer.name("left");
        this.integerAdapter.toJson(writer, Integer.valueOf(resultVipDetail.code));
        writer.name("middle");
        this.listAdapter.toJson(writer, resultVipDetail.mainRights);
        writer.name("right");
        this.listAdapter.toJson(writer, resultVipDetail.extraRights);
        writer.endObject();
    }
}
