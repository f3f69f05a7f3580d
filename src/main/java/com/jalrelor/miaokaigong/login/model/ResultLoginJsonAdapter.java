/*
 * Reads and writes ResultLogin as a JSON object with token and user keys. fromJson records in a
 * bitmask which keys appeared. When both appeared it calls the plain constructor. Otherwise it
 * looks up, caches and calls the ResultLogin constructor that takes the mask, so absent fields get
 * their default values. toJson always writes both keys.
 */
package com.jalrelor.miaokaigong.login.model;


import com.jalrelor.miaokaigong.core.account.model.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class ResultLoginJsonAdapter extends JsonAdapter<ResultLogin> {

    /**
     * selectName returns 0 for token and 1 for user, which fromJson uses to pick the field.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<User> userAdapter;
    /**
     * Filled on first use of the default-value path; volatile so other threads see it, and a race
     * only repeats the same lookup.
     */
    public volatile Constructor<ResultLogin> cachedConstructor;

    public ResultLoginJsonAdapter(Moshi moshi) {
        Set emptySet = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("token", "user");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "token");
        this.userAdapter = moshi.adapter(User.class, emptySet, "user");
    }

    @Override
    public ResultLogin fromJson(JsonReader reader) throws IOException {
        // All bits start set; clearing bit 0 marks token as read and clearing bit 1 marks user, so
        // -4 means both were present.
        int mask0 = -1;
        reader.beginObject();
        String str = null;
        User user = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        user = this.userAdapter.fromJson(reader);
                        // -3 clears bit 1; a null user is accepted as read.
                        mask0 &= -3;
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        // A present but null token fails with a JsonDataException that names the
                        // field.
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                    mask0 &= -2;
                }
            } else {
                // Unknown keys are skipped, both name and value, so extra fields do not break
                // parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (mask0 == -4) {
            return new ResultLogin(str, user);
        }
        // Example: with only token present, -1 & -2 = -2; bit 1 is still set, so this path lets
        // user take its default.
        try {
            Constructor<ResultLogin> constructor = this.cachedConstructor;
            if (constructor == null) {
                constructor = ResultLogin.class.getDeclaredConstructor(
                        String.class, User.class,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // The trailing null fills the constructor's marker parameter.
            return constructor.newInstance(str, user, mask0, null);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ResultLogin)";
    }

    @Override
    public void toJson(JsonWriter writer, ResultLogin value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("token");
        this.stringAdapter.toJson(writer,  value.token);
        writer.name("user");
        this.userAdapter.toJson(writer,  value.user);
        writer.endObject();
    }

    /** Rethrows a checked reflection exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception is thrown as is, and the declared return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
