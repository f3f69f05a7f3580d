/*
 * Reads and writes SignInConfig.Awards as a JSON object of three int fields (count, type and
 * state), all through one int adapter. fromJson rejects an explicit null for any field and tracks
 * in a bit mask which keys were seen. With all three present it uses the public constructor.
 * Otherwise the Kotlin default-argument constructor, looked up by reflection once and cached,
 * supplies defaults for the absent fields. toJson writes every field back in the same order.
 */
package com.jalrelor.miaokaigong.signin.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class SignInConfig_AwardsJsonAdapter extends JsonAdapter {
    /**
     * Cached across calls and volatile, so one thread's lookup is visible to the others; a race
     * only repeats the lookup.
     */
    public volatile Constructor<SignInConfig.Awards> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public SignInConfig_AwardsJsonAdapter(Moshi moshi) {
        // Indexes 0, 1 and 2 map to count, type and state in the branches below.
        this.options = JsonReader.Options.of("count", "type", "state");
        this.intAdapter = moshi.adapter(Integer.TYPE, (Set) EmptySet.INSTANCE, "count");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) {
        try {
            // The three locals start at the same boxed 0. The default-argument constructor
            // discards this placeholder for any key whose bit stays set.
            Integer count = 0;
            jsonReader.beginObject();
            Integer type = count;
            Integer state = type;
            // Bit 0 is count, bit 1 is type and bit 2 is state; -2, -3 and -5 each clear exactly
            // one of them.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName == 2) {
                                state = (Integer)this.intAdapter.fromJson(jsonReader);
                                if (state == null) {
                                    throw Util.unexpectedNull("state", "state", jsonReader);
                                }
                                mask &= -5;
                            }
                        } else {
                            type = (Integer)this.intAdapter.fromJson(jsonReader);
                            if (type == null) {
                                throw Util.unexpectedNull("type", "type", jsonReader);
                            }
                            mask &= -3;
                        }
                    } else {
                        count = (Integer)this.intAdapter.fromJson(jsonReader);
                        if (count == null) {
                            throw Util.unexpectedNull("count", "count", jsonReader);
                        }
                        mask &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -8 is -1 with its low three bits cleared, so every key appeared, for example
            // {"count":1,"type":2,"state":0}.
            if (mask == -8) {
                return new SignInConfig.Awards(count.intValue(), type.intValue(), state.intValue());
            }
            Constructor constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // Three int fields, then the int mask, then the marker type that identifies the
                // synthetic default-argument constructor.
                constructorRef = SignInConfig.Awards.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructorRef;
            }
            // Example: {"count":3} leaves mask -1 & -2 = -2, with bits 1 and 2 still set, so type
            // and state take their declared defaults and only count is 3.
            return constructorRef.newInstance(new Object[]{count, type, state, Integer.valueOf(mask), null});
        } catch (Throwable th) {
            // Reader and reflection failures propagate unchanged, even though fromJson declares no
            // checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        SignInConfig.Awards awards = (SignInConfig.Awards)obj;
        // Null awards are refused; wrap the adapter with nullSafe() to allow them.
        if (awards == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("count");
        this.intAdapter.toJson(jsonWriter, awards.count);
        jsonWriter.name("type");
        this.intAdapter.toJson(jsonWriter, awards.type); jsonWriter.name("state");
        this.intAdapter.toJson(jsonWriter, awards.state);
        jsonWriter.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(SignInConfig.Awards)";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
