/*
 * Converts between JSON objects and NameCardListItem values with Moshi, covering nineteen named
 * keys. The constructor fetches the delegate adapters once. fromJson walks the object, hands each
 * recognised key to its delegate and clears that key's bit in a mask. If all nineteen keys were
 * seen, the public constructor is called directly; otherwise a default-argument constructor found
 * by reflection receives the mask and is cached for later calls. toJson writes the keys back in
 * the same order, and errors from reading or reflection are rethrown unchanged.
 */
package com.jalrelor.miaokaigong.home.model;

import com.jalrelor.miaokaigong.core.account.model.CertLevel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import com.jalrelor.miaokaigong.job.model.Gender;
import com.jalrelor.miaokaigong.job.model.WorkStatus;

import com.squareup.moshi.internal.Util;

/**
 * {@code JsonAdapter} for {@link NameCardListItem}.
 */
public final class NameCardListItemJsonAdapter extends JsonAdapter<NameCardListItem> {
    /**
     * Each name's position is both its case number in fromJson and its mask bit: id is 0 and 0x01,
     * and topEndTime is 18 and 0x40000. The order must stay in step with the switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "gender", "avatarUrl", "nation",
            "birthday", "age", "certLevel", "workAge", "workStatus", "majorWType", "majorSWType", "secWType",
            "secSWType", "wantPro", "wantCity", "intro", "top", "topEndTime");

    /**
     * Primitive int adapter, used only for id.
     */
    public final JsonAdapter<Integer> idAdapter;

    /**
     * One String adapter shared by the ten string keys, from name through intro.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Gender> genderAdapter;

    /**
     * Date adapter reused for both birthday and topEndTime, neither of which is null-checked.
     */
    public final JsonAdapter<Date> birthdayAdapter;

    /**
     * Boxed Integer adapter, separate from idAdapter, shared by age and workAge so that a JSON
     * null can be stored for either.
     */
    public final JsonAdapter<Integer> ageAdapter;

    public final JsonAdapter<CertLevel> certLevelAdapter;

    public final JsonAdapter<WorkStatus> workStatusAdapter;

    /**
     * Primitive boolean adapter for top.
     */
    public final JsonAdapter<Boolean> topAdapter;

    /**
     * Reflective default-argument constructor, cached after first use. It is volatile so other
     * threads see the stored reference, and a race on first use only repeats the lookup.
     */
    public volatile Constructor<NameCardListItem> cachedConstructor;

    /**
     * Every delegate is obtained here with no qualifier annotations, so parsing and writing never
     * look up adapters per call.
     */
    public NameCardListItemJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(int.class, kotlin.collections.EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "name");
        this.genderAdapter = moshi.adapter(Gender.class, kotlin.collections.EmptySet.INSTANCE, "gender");
        this.birthdayAdapter = moshi.adapter(Date.class, kotlin.collections.EmptySet.INSTANCE, "birthday");
        this.ageAdapter = moshi.adapter(Integer.class, kotlin.collections.EmptySet.INSTANCE, "age");
        this.certLevelAdapter = moshi.adapter(CertLevel.class, kotlin.collections.EmptySet.INSTANCE, "certLevel");
        this.workStatusAdapter = moshi.adapter(WorkStatus.class, kotlin.collections.EmptySet.INSTANCE, "workStatus");
        this.topAdapter = moshi.adapter(Boolean.TYPE, kotlin.collections.EmptySet.INSTANCE, "top");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NameCardListItem)";
    }

    @Override
    public NameCardListItem fromJson(JsonReader reader) {
        try {
            // All bits start set and each case below clears its own bit. After the loop, the set
            // bits among the low 19 name the keys that were absent.
            int __mask = -1;

            // id and top start as 0 and false, and the rest start as null. These placeholders
            // reach the mask constructor only for absent keys, where the set bits make it
            // substitute its own defaults.
            Integer id = 0;
            String name = null;
            Gender gender = null;
            String avatarUrl = null;
            String nation = null;
            Date birthday = null;
            Integer age = null;
            CertLevel certLevel = null;
            Integer workAge = null;
            WorkStatus workStatus = null;
            String majorWType = null;
            String majorSWType = null;
            String secWType = null;
            String secSWType = null;
            String wantPro = null;
            String wantCity = null;
            String intro = null;
            Boolean top = false;
            Date topEndTime = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 if the key is unknown. A
                // repeated key simply overwrites the earlier value.
                switch (reader.selectName(options)) {
                    case 0:
                        id = idAdapter.fromJson(reader);
                        // An explicit JSON null for id is an error, but an absent id leaves bit
                        // 0x01 set and falls back to the constructor default. The other
                        // null-checked keys follow the same rule.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        __mask &= ~0x01;
                        break;
                    case 1:
                        name = stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        __mask &= ~0x02;
                        break;
                    case 2:
                        gender = genderAdapter.fromJson(reader);
                        if (gender == null) {
                            throw Util.unexpectedNull("gender", "gender", reader);
                        }
                        __mask &= ~0x04;
                        break;
                    case 3:
                        avatarUrl = stringAdapter.fromJson(reader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader);
                        }
                        __mask &= ~0x08;
                        break;
                    case 4:
                        nation = stringAdapter.fromJson(reader);
                        if (nation == null) {
                            throw Util.unexpectedNull("nation", "nation", reader);
                        }
                        __mask &= ~0x10;
                        break;
                    case 5:
                        // birthday, age, workAge and topEndTime accept JSON null. The null is
                        // stored and the bit cleared, so it overrides the default rather than
                        // falling back to it.
                        birthday = birthdayAdapter.fromJson(reader);
                        __mask &= ~0x20;
                        break;
                    case 6:
                        age = ageAdapter.fromJson(reader);
                        __mask &= ~0x40;
                        break;
                    case 7:
                        certLevel = certLevelAdapter.fromJson(reader);
                        if (certLevel == null) {
                            throw Util.unexpectedNull("certLevel", "certLevel", reader);
                        }
                        __mask &= ~0x80;
                        break;
                    case 8:
                        // workAge reuses ageAdapter, so both keys share its Integer parsing.
                        workAge = ageAdapter.fromJson(reader);
                        __mask &= ~0x100;
                        break;
                    case 9:
                        workStatus = workStatusAdapter.fromJson(reader);
                        if (workStatus == null) {
                            throw Util.unexpectedNull("workStatus", "workStatus", reader);
                        }
                        __mask &= ~0x200;
                        break;
                    case 10:
                        majorWType = stringAdapter.fromJson(reader);
                        if (majorWType == null) {
                            throw Util.unexpectedNull("majorWType", "majorWType", reader);
                        }
                        __mask &= ~0x400;
                        break;
                    case 11:
                        majorSWType = stringAdapter.fromJson(reader);
                        if (majorSWType == null) {
                            throw Util.unexpectedNull("majorSWType", "majorSWType", reader);
                        }
                        __mask &= ~0x800;
                        break;
                    case 12:
                        secWType = stringAdapter.fromJson(reader);
                        if (secWType == null) {
                            throw Util.unexpectedNull("secWType", "secWType", reader);
                        }
                        __mask &= ~0x1000;
                        break;
                    case 13:
                        secSWType = stringAdapter.fromJson(reader);
                        if (secSWType == null) {
                            throw Util.unexpectedNull("secSWType", "secSWType", reader);
                        }
                        __mask &= ~0x2000;
                        break;
                    case 14:
                        wantPro = stringAdapter.fromJson(reader);
                        if (wantPro == null) {
                            throw Util.unexpectedNull("wantPro", "wantPro", reader);
                        }
                        __mask &= ~0x4000;
                        break;
                    case 15:
                        wantCity = stringAdapter.fromJson(reader);
                        if (wantCity == null) {
                            throw Util.unexpectedNull("wantCity", "wantCity", reader);
                        }
                        __mask &= ~0x8000;
                        break;
                    case 16:
                        intro = stringAdapter.fromJson(reader);
                        if (intro == null) {
                            throw Util.unexpectedNull("intro", "intro", reader);
                        }
                        __mask &= ~0x10000;
                        break;
                    case 17:
                        top = topAdapter.fromJson(reader);
                        if (top == null) {
                            throw Util.unexpectedNull("top", "top", reader);
                        }
                        __mask &= ~0x20000;
                        break;
                    case 18:
                        topEndTime = birthdayAdapter.fromJson(reader);
                        __mask &= ~0x40000;
                        break;
                    // selectName leaves an unknown name unconsumed, so skipName must run before
                    // skipValue to keep the reader on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // -524288 equals ~0x7FFFF, the mask with bits 0x01 through 0x40000 all cleared, which
            // happens only when each of the nineteen keys appeared. Leaving out intro, for
            // example, keeps 0x10000 set and sends control to the reflective path. No key is
            // checked for presence after the loop; absence is handled only through the mask.
            if (__mask == -524288) {
                @SuppressWarnings("unchecked")
                NameCardListItem _return = new NameCardListItem(id, name, gender, avatarUrl, nation, birthday, age, certLevel, workAge, workStatus, majorWType, majorSWType, secWType, secSWType, wantPro, wantCity, intro, top, topEndTime);
                return _return;
            } else {
                Constructor<NameCardListItem> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Parameter list of the default-argument constructor: the nineteen property
                    // types in key order, then the int mask and the marker type. age and workAge
                    // stay boxed Integer, while id and top are primitives unboxed on invocation.
                    localConstructor = NameCardListItem.class.getDeclaredConstructor(int.class, String.class, Gender.class, String.class, String.class, Date.class, Integer.class, CertLevel.class, Integer.class, WorkStatus.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, boolean.class, Date.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = localConstructor;
                }

                // Set bits choose which arguments get defaults, and null fills the marker slot.
                // Errors thrown inside the constructor come back wrapped by reflection and are
                // rethrown as caught.
                return localConstructor.newInstance(id, name, gender, avatarUrl, nation,
                        birthday, age, certLevel, workAge,
                        workStatus, majorWType, majorSWType,
                        secWType, secSWType, wantPro, wantCity,
                        intro, top, topEndTime, __mask, null);
            }
        } catch (Throwable thrown) {
            // Rethrows I/O, data and reflection errors without wrapping, although fromJson
            // declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, NameCardListItem value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Emits all nineteen keys in options order, passing nullable values such as birthday, age
        // and topEndTime to their delegates unchanged.
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, value_.id);
        writer.name("name");
        stringAdapter.toJson(writer, value_.name);
        writer.name("gender");
        genderAdapter.toJson(writer, value_.gender);
        writer.name("avatarUrl");
        stringAdapter.toJson(writer, value_.avatarUrl);
        writer.name("nation");
        stringAdapter.toJson(writer, value_.nation);
        writer.name("birthday");
        birthdayAdapter.toJson(writer, value_.birthday);
        writer.name("age");
        ageAdapter.toJson(writer, value_.age);
        writer.name("certLevel");
        certLevelAdapter.toJson(writer, value_.certLevel);
        writer.name("workAge");
        ageAdapter.toJson(writer, value_.workAge);
        writer.name("workStatus");
        workStatusAdapter.toJson(writer, value_.workStatus);
        writer.name("majorWType");
        stringAdapter.toJson(writer, value_.majorWType);
        writer.name("majorSWType");
        stringAdapter.toJson(writer, value_.majorSWType);
        writer.name("secWType");
        stringAdapter.toJson(writer, value_.secWType);
        writer.name("secSWType");
        stringAdapter.toJson(writer, value_.secSWType);
        writer.name("wantPro");
        stringAdapter.toJson(writer, value_.wantPro);
        writer.name("wantCity");
        stringAdapter.toJson(writer, value_.wantCity);
        writer.name("intro");
        stringAdapter.toJson(writer, value_.intro);
        writer.name("top");
        topAdapter.toJson(writer, value_.top);
        writer.name("topEndTime");
        birthdayAdapter.toJson(writer, value_.topEndTime);
        writer.endObject();
    }

    // Rethrows checked exceptions (I/O and reflection) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original Throwable unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(...) as a terminating statement.
        throw (T) thrown;
    }
}
