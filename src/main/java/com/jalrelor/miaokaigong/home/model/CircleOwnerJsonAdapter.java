/*
 * Converts between a JSON object and a CircleOwner with ten properties, read through five delegate
 * adapters obtained from Moshi. fromJson records in a bitmask which properties were seen. When all
 * ten arrived it calls the regular constructor; otherwise it reflectively calls a constructor that
 * also takes the mask and a marker argument, caching that constructor in a volatile field. Any
 * failure, checked or not, leaves fromJson through sneakyThrow. toJson writes every property in
 * the same fixed order.
 */
package com.jalrelor.miaokaigong.home.model;


import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import com.jalrelor.miaokaigong.job.model.Gender;

import com.squareup.moshi.internal.Util;

public final class CircleOwnerJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily by the first fromJson that finds a property missing; two threads may both look
     * it up, and whichever stores last leaves an equivalent reference.
     */
    public volatile Constructor<CircleOwner> constructorRef;
    public final JsonAdapter<Date> dateAdapter;
    public final JsonAdapter<Gender> genderAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Requested for the boxed Integer class rather than the primitive type, and used only for age,
     * which may be read as null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * The index of each name here is both the case label in fromJson and the number of the mask
     * bit that case clears.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "phone", "realName", "gender", "avatar", "avatarUrl", "birthday", "age", "circleId", "circleName");

    public CircleOwnerJsonAdapter(Moshi moshi) {
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "phone");
        this.genderAdapter = moshi.adapter(Gender.class, kotlin.collections.EmptySet.INSTANCE, "gender");
        this.dateAdapter = moshi.adapter(Date.class, kotlin.collections.EmptySet.INSTANCE, "birthday");
        this.nullableIntAdapter = moshi.adapter(Integer.class, kotlin.collections.EmptySet.INSTANCE, "age");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CircleOwner)";
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // Starts as boxed 0 rather than null because it goes to a primitive int constructor
            // parameter, and a null would fail when unboxed in the reflective call.
            Integer id = 0;
            reader.beginObject();
            // All bits start set, and each property read clears the bit equal to its option index:
            // -2 clears bit 0 for id, and -513 clears bit 9 for circleName.
            int mask = -1;
            String phone = null;
            String realName = null;
            Gender gender = null;
            String avatar = null;
            String avatarUrl = null;
            Date birthday = null;
            Integer age = null;
            String circleId = null;
            String circleName = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        if (id != null) {
                            mask &= -2;
                        } else {
                            // A JSON null for a non-nullable property fails immediately, while an
                            // absent key only leaves its mask bit set.
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    case 1:
                        phone = this.stringAdapter.fromJson(reader);
                        if (phone != null) {
                            mask &= -3;
                        } else {
                            throw Util.unexpectedNull("phone", "phone", reader);
                        }
                        continue;
                    case 2:
                        realName = this.stringAdapter.fromJson(reader);
                        if (realName != null) {
                            mask &= -5;
                        } else {
                            throw Util.unexpectedNull("realName", "realName", reader);
                        }
                        continue;
                    case 3:
                        gender = this.genderAdapter.fromJson(reader);
                        if (gender != null) {
                            mask &= -9;
                        } else {
                            throw Util.unexpectedNull("gender", "gender", reader);
                        }
                        continue;
                    case 4:
                        avatar = this.stringAdapter.fromJson(reader);
                        if (avatar != null) {
                            mask &= -17;
                        } else {
                            throw Util.unexpectedNull("avatar", "avatar", reader);
                        }
                        continue;
                    case 5:
                        avatarUrl = this.stringAdapter.fromJson(reader);
                        if (avatarUrl != null) {
                            mask &= -33;
                        } else {
                            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader);
                        }
                        continue;
                    case 6:
                        birthday = this.dateAdapter.fromJson(reader);
                        // birthday and age accept null, so their bits are cleared even when the
                        // value read is null, and an explicit null counts as present.
                        mask &= -65;
                        continue;
                    case 7:
                        age = this.nullableIntAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    case 8:
                        circleId = this.stringAdapter.fromJson(reader);
                        if (circleId != null) {
                            mask &= -257;
                        } else {
                            throw Util.unexpectedNull("circleId", "circleId", reader);
                        }
                        continue;
                    case 9:
                        circleName = this.stringAdapter.fromJson(reader);
                        if (circleName != null) {
                            mask &= -513;
                        } else {
                            throw Util.unexpectedNull("circleName", "circleName", reader);
                        }
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            CircleOwner owner;
            // -1024 is all ones with the ten lowest bits cleared, so this holds only when every
            // one of the ten keys appeared. If only age is missing, mask is -1024 + 128 = -896 and
            // the reflective path runs.
            if (mask == -1024) {
                owner = new CircleOwner(id.intValue(), phone, realName, gender, avatar, avatarUrl, birthday, age, circleId, circleName);
            } else {
                // Some properties are missing: use the synthetic constructor that fills in defaults per mask bit.
                Constructor<CircleOwner> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<Integer> intType = Integer.TYPE;
                    // The parameters are the ten property types in declaration order, then an int
                    // for the mask, then the marker type; newInstance below must pass its
                    // arguments in exactly this order.
                    constructor = CircleOwner.class.getDeclaredConstructor(intType, String.class, String.class, Gender.class, String.class, String.class, Date.class, Integer.class, String.class, String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // Properties that were not read are passed with their initial values, next to the
                // mask and a null in the marker position.
                owner = constructor.newInstance(id, phone, realName, gender, avatar, avatarUrl, birthday, age, circleId, circleName, Integer.valueOf(mask), null);
            }
            return owner;
        } catch (Throwable throwable) {
            // Reflection can throw checked exceptions such as NoSuchMethodException or
            // InvocationTargetException, which fromJson does not declare; sneakyThrow lets them
            // propagate without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CircleOwner value_ = (CircleOwner) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.id));
            writer.name("phone");
            this.stringAdapter.toJson(writer, value_.phone);
            writer.name("realName");
            this.stringAdapter.toJson(writer, value_.realName);
            writer.name("gender");
            this.genderAdapter.toJson(writer, value_.gender);
            writer.name("avatar");
            this.stringAdapter.toJson(writer, value_.avatar);
            writer.name("avatarUrl");
            this.stringAdapter.toJson(writer, value_.avatarUrl);
            writer.name("birthday");
            // birthday and age are passed to their adapters even when null, so how a null is
            // written depends on those adapters.
            this.dateAdapter.toJson(writer, value_.birthday);
            writer.name("age");
            this.nullableIntAdapter.toJson(writer, value_.age);
            writer.name("circleId");
            this.stringAdapter.toJson(writer, value_.circleId);
            writer.name("circleName");
            this.stringAdapter.toJson(writer, value_.circleName);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
