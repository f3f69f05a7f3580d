/*
 * Moshi adapter that maps ResultGetUserInfo to and from a JSON object with a single user field,
 * handing the nested value to the User adapter. fromJson uses the ordinary constructor when user
 * was read. Otherwise it uses a defaults constructor, found by reflection and cached after its
 * first lookup, so the class's own default for user applies.
 */
package com.jalrelor.miaokaigong.core.account.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class ResultGetUserInfoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<User> userAdapter;

    /**
     * Filled in on the first fromJson call that finds no user field. It is volatile so the cached
     * constructor is visible across threads.
     */
    public volatile Constructor<ResultGetUserInfo> constructorRef;

    public ResultGetUserInfoJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of("user");
        this.options = names;
        JsonAdapter<User> users = moshi.adapter(User.class, EmptySet.INSTANCE, "user");
        this.userAdapter = users;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ResultGetUserInfo info = (ResultGetUserInfo) value_;
        // A null value throws here; wrap the adapter with nullSafe() to allow null.
        if (info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user");
        this.userAdapter.toJson(writer, info.user);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String string = "GeneratedJsonAdapter(ResultGetUserInfo)";
        return string;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            User user = null;
            // Bit 0 stays set until user is read, so a final mask of -1 means user was absent and
            // -2 means it was present.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    user = this.userAdapter.fromJson(reader);
                    // A user given as JSON null fails here instead of taking the default.
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader);
                    }
                    mask &= -2;
                }
            }
            reader.endObject();
            if (mask == -2) {
                return new ResultGetUserInfo(user);
            }
            Constructor<ResultGetUserInfo> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = ResultGetUserInfo.class.getDeclaredConstructor(User.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // This line is reached only with mask -1 and user still null, so the defaults
            // constructor supplies user.
            ResultGetUserInfo instance = constructor.newInstance(user, Integer.valueOf(mask), null);
            return instance;
        } catch (Throwable thrown) {
            // Exceptions from the reader and from reflection pass through rethrow without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
