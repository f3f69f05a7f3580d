/*
 * Reads and writes SignInConfig as a JSON object with pointRate, coin, point, daily and tasks.
 * Separate delegate adapters handle the string, the ints, the Daily object and the Task list.
 * fromJson clears one bit in a mask for each key it sees and rejects an explicit null for any of
 * them. With all five keys present it calls the public constructor; otherwise the Kotlin
 * default-argument constructor, found by reflection once and cached, fills the absent fields from
 * their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.jalrelor.miaokaigong.signin.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class SignInConfigJsonAdapter extends JsonAdapter {
    /**
     * Cached reflective lookup of the default-argument constructor, shared across reads. It is
     * volatile so a value set by one thread is visible to others; a race only repeats the lookup.
     */
    public volatile Constructor<SignInConfig> constructorRef;
    public final JsonAdapter<SignInConfig.Daily> nullableDailyAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<SignInConfig.Task>> tasksAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public SignInConfigJsonAdapter(Moshi moshi) {
        // The option index follows this order (0 pointRate, 1 coin, 2 point, 3 daily, 4 tasks),
        // and the branches below rely on it.
        this.options = JsonReader.Options.of("pointRate", "coin", "point", "daily", "tasks");
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "pointRate");
        // One int adapter serves both coin and point.
        this.intAdapter = moshi.adapter(Integer.TYPE, (Set) EmptySet.INSTANCE, "coin");
        this.nullableDailyAdapter = moshi.adapter(SignInConfig.Daily.class, (Set) EmptySet.INSTANCE, "daily");
        // The parameterized List<Task> type makes Moshi build an element-aware list adapter
        // instead of a raw one.
        this.tasksAdapter = moshi.adapter(Types.newParameterizedType(List.class, SignInConfig.Task.class), (Set) EmptySet.INSTANCE, "tasks");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            // coin and point start at 0 only so that a boxed value exists to pass. When their key
            // is absent, the bit stays set and the constructor replaces the 0 with the declared
            // default.
            Integer coin = 0;
            Integer point = coin;
            SignInConfig.Daily daily = null;
            List list = null;
            String pointRate = null;
            // Bits 0 to 4 stand for pointRate, coin, point, daily and tasks. Each read clears its
            // own bit with a negative mask; for example, -17 is every bit except bit 4.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                if (selectName != 3) {
                                    if (selectName == 4) {
                                        list = this.tasksAdapter.fromJson(jsonReader);
                                        if (list == null) {
                                            throw Util.unexpectedNull("tasks", "tasks", jsonReader);
                                        }
                                        mask &= -17;
                                    }
                                } else {
                                    // An explicit JSON null for daily throws here, so only an
                                    // absent daily key leads to the default.
                                    daily = (SignInConfig.Daily)this.nullableDailyAdapter.fromJson(jsonReader);
                                    if (daily == null) {
                                        throw Util.unexpectedNull("daily", "daily", jsonReader);
                                    }
                                    mask &= -9;
                                }
                            } else {
                                point = (Integer)this.intAdapter.fromJson(jsonReader);
                                if (point == null) {
                                    throw Util.unexpectedNull("point", "point", jsonReader);
                                }
                                mask &= -5;
                            }
                        } else {
                            coin = (Integer)this.intAdapter.fromJson(jsonReader);
                            if (coin == null) {
                                throw Util.unexpectedNull("coin", "coin", jsonReader);
                            }
                            mask &= -3;
                        }
                    } else {
                        pointRate = (String)this.stringAdapter.fromJson(jsonReader);
                        if (pointRate == null) {
                            throw Util.unexpectedNull("pointRate", "pointRate", jsonReader);
                        }
                        mask &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -32 is -1 with the low five bits cleared, which happens only when every key
            // appeared.
            if (mask == -32) {
                return new SignInConfig(pointRate, coin.intValue(), point.intValue(), daily, list);
            }
            Constructor constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameters are the five fields, then the int mask, then the marker type that
                // tells this synthetic constructor apart from the public one.
                constructorRef = SignInConfig.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Integer.TYPE, SignInConfig.Daily.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructorRef;
            }
            // Example: an object with only pointRate, point and daily gives mask -1 & -2 & -5 & -9
            // = -14, leaving bits 1 and 4 set. So coin and tasks take their defaults, and the 0
            // and null passed for them are ignored.
            return constructorRef.newInstance(new Object[]{pointRate, coin, point, daily, list, Integer.valueOf(mask), null});
        } catch (Throwable th) {
            // Reader and reflection failures are rethrown unchanged, since this fromJson declares
            // no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        SignInConfig config = (SignInConfig)obj;
        if (config == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("pointRate");
        this.stringAdapter.toJson(jsonWriter, config.pointRate);
        jsonWriter.name("coin");
        this.intAdapter.toJson(jsonWriter, config.coin);
        jsonWriter.name("point");
        // The daily and tasks values are passed to their adapters without a check, so whether a
        // null is written or rejected depends on those delegates.
        this.intAdapter.toJson(jsonWriter, config.point); jsonWriter.name("daily");
        this.nullableDailyAdapter.toJson(jsonWriter, config.daily);
        jsonWriter.name("tasks");
        this.tasksAdapter.toJson(jsonWriter, config.tasks);
        jsonWriter.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(SignInConfig)";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
