package com.jalrelor.miaokaigong.home.model;

import androidx.compose.ui.node.x_2;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import user.Gender;

import util.JsonUtil;

/**
 * Has ten properties. Only birthday and age may be null; the others reject an explicit null.
 * Absent properties take the defaults from CircleOwner's constructor.
 */
public final class CircleOwnerJsonAdapter extends JsonAdapter {
    /**
     * Resolved on the first incomplete object, then reused. Threads racing on that first call may
     * each resolve it, and whichever result is stored last is kept.
     */
    public volatile Constructor<CircleOwner> constructorRef;
    public final JsonAdapter<Date> dateAdapter;
    public final JsonAdapter<Gender> genderAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Option index i is switch case i and also mask bit i. All three must stay in step when
     * properties are added or reordered.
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
        return x_2.q(33, "GeneratedJsonAdapter(CircleOwner)");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // Starts at 0, not null, because the reflective call below passes it to an int
            // parameter. A null there would fail even though the mask bit tells the constructor to
            // ignore the value.
            Integer id = 0;
            reader.b();
            // Reading case i clears bit i, i.e. mask &= ~(1 << i). For example, -2 clears bit 0
            // and -513 clears bit 9. Bits still set mark absent properties.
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
            while (reader.g()) {
                switch (reader.D(this.options)) {
                    case -1:
                        reader.F();
                        reader.G();
                        continue;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        if (id != null) {
                            mask &= -2;
                        } else {
                            throw JsonUtil.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    case 1:
                        phone = this.stringAdapter.fromJson(reader);
                        if (phone != null) {
                            mask &= -3;
                        } else {
                            throw JsonUtil.unexpectedNull("phone", "phone", reader);
                        }
                        continue;
                    case 2:
                        realName = this.stringAdapter.fromJson(reader);
                        if (realName != null) {
                            mask &= -5;
                        } else {
                            throw JsonUtil.unexpectedNull("realName", "realName", reader);
                        }
                        continue;
                    case 3:
                        gender = this.genderAdapter.fromJson(reader);
                        if (gender != null) {
                            mask &= -9;
                        } else {
                            throw JsonUtil.unexpectedNull("gender", "gender", reader);
                        }
                        continue;
                    case 4:
                        avatar = this.stringAdapter.fromJson(reader);
                        if (avatar != null) {
                            mask &= -17;
                        } else {
                            throw JsonUtil.unexpectedNull("avatar", "avatar", reader);
                        }
                        continue;
                    case 5:
                        avatarUrl = this.stringAdapter.fromJson(reader);
                        if (avatarUrl != null) {
                            mask &= -33;
                        } else {
                            throw JsonUtil.unexpectedNull("avatarUrl", "avatarUrl", reader);
                        }
                        continue;
                    case 6:
                        birthday = this.dateAdapter.fromJson(reader);
                        // Cleared even when the value is null, so an explicit null stays null
                        // instead of being replaced by the default.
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
                            throw JsonUtil.unexpectedNull("circleId", "circleId", reader);
                        }
                        continue;
                    case 9:
                        circleName = this.stringAdapter.fromJson(reader);
                        if (circleName != null) {
                            mask &= -513;
                        } else {
                            throw JsonUtil.unexpectedNull("circleName", "circleName", reader);
                        }
                        continue;
                    default:
                        continue;
                }
            }
            reader.d();
            CircleOwner owner;
            // -1024 is ~0x3FF, meaning all ten low bits are cleared and every property was
            // present. If only "age" is missing, mask is -896 (bit 7 still set), and the
            // reflective path runs instead.
            if (mask == -1024) {
                owner = new CircleOwner(id.intValue(), phone, realName, gender, avatar, avatarUrl, birthday, age, circleId, circleName);
            } else {
                // Some properties are missing: use the synthetic constructor that fills in defaults per mask bit.
                Constructor<CircleOwner> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<Integer> intType = Integer.TYPE;
                    // Ten property types, then the int mask, then the marker type. This list must
                    // mirror CircleOwner's declaration, or the lookup throws
                    // NoSuchMethodException.
                    constructor = CircleOwner.class.getDeclaredConstructor(intType, String.class, String.class, Gender.class, String.class, String.class, Date.class, Integer.class, String.class, String.class, intType, JsonUtil.defaultConstructorMarker);
                    this.constructorRef = constructor;
                }
                owner = constructor.newInstance(id, phone, realName, gender, avatar, avatarUrl, birthday, age, circleId, circleName, Integer.valueOf(mask), null);
            }
            return owner;
        } catch (Throwable throwable) {
            // Rethrows unchanged, so IOException and JSON data errors reach the caller even though
            // this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CircleOwner value_ = (CircleOwner) value;
        if (value_ != null) {
            writer.b();
            writer.k("id");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.id));
            writer.k("phone");
            this.stringAdapter.toJson(writer, value_.phone);
            writer.k("realName");
            this.stringAdapter.toJson(writer, value_.realName);
            writer.k("gender");
            this.genderAdapter.toJson(writer, value_.gender);
            writer.k("avatar");
            this.stringAdapter.toJson(writer, value_.avatar);
            writer.k("avatarUrl");
            this.stringAdapter.toJson(writer, value_.avatarUrl);
            writer.k("birthday");
            this.dateAdapter.toJson(writer, value_.birthday);
            writer.k("age");
            this.nullableIntAdapter.toJson(writer, value_.age);
            writer.k("circleId");
            this.stringAdapter.toJson(writer, value_.circleId);
            writer.k("circleName");
            this.stringAdapter.toJson(writer, value_.circleName);
            writer.e();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
