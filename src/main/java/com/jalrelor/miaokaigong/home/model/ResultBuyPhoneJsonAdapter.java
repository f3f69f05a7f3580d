/*
 * Converts ResultBuyPhone to and from a JSON object with a single phone key. fromJson records in a
 * bit mask whether phone was read. If it was, the one-argument constructor is called. Otherwise a
 * constructor that takes the mask is looked up by reflection, so the class supplies its own value
 * for phone. That constructor is cached in a volatile field for later calls.
 */
package com.jalrelor.miaokaigong.home.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class ResultBuyPhoneJsonAdapter extends JsonAdapter<ResultBuyPhone> {

    /**
     * Filled lazily by the first object read without phone; concurrent first calls may each look
     * it up, and the last write stays.
     */
    public volatile Constructor<ResultBuyPhone> constructorRef;

    public final JsonAdapter<String> phoneAdapter;

    public final JsonReader.Options options = JsonReader.Options.of("phone");

    public ResultBuyPhoneJsonAdapter(Moshi moshi) {

        phoneAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phone");
    }

    @Override
    public ResultBuyPhone fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            String str = null;
            // All bits set means every parameter is still unset; bit 0 stands for phone.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(options);
                if (index != -1) {
                    if (index == 0) {
                        str = phoneAdapter.fromJson(jsonReader);
                        if (str == null) {
                            throw Util.unexpectedNull("phone", "phone", jsonReader);
                        }
                        // Clearing bit 0 turns -1 into -2, the value checked after the loop.
                        mask &= ~1;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The mask changes only through the line above, so it ends as -2 when phone was read
            // and -1 when it was absent.
            if (mask == -2) {
                return new ResultBuyPhone(str);
            }
            // 未读取到 phone 时，通过带默认参数的构造器创建
            Constructor<ResultBuyPhone> localConstructor = constructorRef;
            if (localConstructor == null) {
                localConstructor = ResultBuyPhone.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructorRef = localConstructor;
            }
            // The null fills the marker parameter, and the mask -1 tells the constructor to use
            // its default for phone.
            return localConstructor.newInstance(str, mask, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ResultBuyPhone resultBuyPhone) throws IOException {
        Objects.requireNonNull(resultBuyPhone, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("phone");
        phoneAdapter.toJson(jsonWriter, resultBuyPhone.phone);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ResultBuyPhone)";
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
