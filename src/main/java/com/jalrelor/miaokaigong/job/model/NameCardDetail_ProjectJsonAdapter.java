/*
 * Converts NameCardDetail.Project values to and from JSON objects with eleven named properties,
 * passing each value to Moshi adapters for int, String and Date that are obtained once in the
 * constructor. toJson writes the properties in a fixed order. fromJson reads them in any order,
 * skips unknown names and records each property it sees in a bit mask. When all eleven were seen
 * it calls the eleven-argument constructor directly; otherwise it looks up, caches and invokes a
 * constructor that also takes the mask, so that absent properties can be filled from defaults.
 */
package com.jalrelor.miaokaigong.job.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class NameCardDetail_ProjectJsonAdapter extends JsonAdapter<NameCardDetail.Project> {
    /**
     * Set the first time fromJson finds a property missing. It is volatile so other threads see
     * the stored reference; a race between threads only repeats the reflective lookup.
     */
    public volatile Constructor<NameCardDetail.Project> cachedConstructor;
    public final JsonAdapter<Date> dateAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * The order of names here fixes the index that selectName returns, and fromJson uses that
     * index both as its switch case and as its bit position, so reordering or inserting a name
     * shifts both.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public NameCardDetail_ProjectJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("id", "name", "proCode", "cityCode", "areaCode", "endTime", "desc", "uid", "proName", "cityName", "areaName");
        this.options = of;
        Class cls = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        // One int adapter serves both id and uid, and one String adapter serves every text
        // property, because each adapter depends only on the value type.
        JsonAdapter<Integer> adapter = moshi.adapter(cls, emptySet, "id");
        this.intAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "name");
        this.stringAdapter = adapter2;
        JsonAdapter<Date> adapter3 = moshi.adapter(Date.class, emptySet, "endTime");
        this.dateAdapter = adapter3;
    }

    @Override
    public void toJson(JsonWriter writer, NameCardDetail.Project value_) throws IOException {
        // Null is rejected instead of being written as JSON null; a nullSafe wrapper around this
        // adapter handles null before this method is reached.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Properties are written in the same order as the options list.
        writer.beginObject();
        writer.name("id");
        Integer id = value_.id;
        JsonAdapter<Integer> codec = this.intAdapter;
        codec.toJson(writer, id);
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.name("proCode");
        this.stringAdapter.toJson(writer, value_.proCode);
        writer.name("cityCode");
        this.stringAdapter.toJson(writer, value_.cityCode);
        writer.name("areaCode");
        this.stringAdapter.toJson(writer, value_.areaCode);
        writer.name("endTime");
        Date endTime = value_.endTime;
        this.dateAdapter.toJson(writer, endTime);
        writer.name("desc");
        stringAdapter.toJson(writer, value_.desc);
        writer.name("uid");
        codec.toJson(writer, value_.uid); writer.name("proName");
        this.stringAdapter.toJson(writer, value_.proName);
        writer.name("cityName");
        this.stringAdapter.toJson(writer, value_.cityName);
        writer.name("areaName");
        this.stringAdapter.toJson(writer, value_.areaName);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NameCardDetail.Project)";
    }

    @Override
    public NameCardDetail.Project fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // id starts at 0 and uid copies it, so both int slots always hold a value that can be
            // unboxed even if the property never appears; the mask still marks such a slot as
            // absent.
            Integer num = 0;
            // Each bit cleared marks a property that was present in the JSON
            int i = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Date date = null;
            String str5 = null;
            Integer num2 = num;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // A name that is not in the options list is skipped together with its value,
                    // so extra fields in the JSON are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        num = this.intAdapter.fromJson(reader);
                        if (num == null) {
                            // A JSON null for a required property raises a JsonDataException that
                            // names it, instead of storing null.
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Bit k belongs to option index k: id clears bit 0 through -2, name clears
                        // bit 1 through -3, and so on up to areaName, which clears bit 10 through
                        // -1025.
                        i &= -2;
                        break;
                    case 1:
                        str = this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        i &= -3;
                        break;
                    case 2:
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("proCode", "proCode", reader);
                        }
                        i &= -5;
                        break;
                    case 3:
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw Util.unexpectedNull("cityCode", "cityCode", reader);
                        }
                        i &= -9;
                        break;
                    case 4:
                        str4 = this.stringAdapter.fromJson(reader);
                        if (str4 == null) {
                            throw Util.unexpectedNull("areaCode", "areaCode", reader);
                        }
                        i &= -17;
                        break;
                    case 5:
                        // endTime has no null check, so a JSON null is stored as null and still
                        // clears bit 5.
                        date = this.dateAdapter.fromJson(reader);
                        i &= -33;
                        break;
                    case 6:
                        str5 = this.stringAdapter.fromJson(reader);
                        if (str5 == null) {
                            throw Util.unexpectedNull("desc", "desc", reader);
                        }
                        i &= -65;
                        break;
                    case 7:
                        num2 = this.intAdapter.fromJson(reader);
                        if (num2 == null) {
                            throw Util.unexpectedNull("uid", "uid", reader);
                        }
                        i &= -129;
                        break;
                    case 8:
                        str6 = this.stringAdapter.fromJson(reader);
                        if (str6 == null) {
                            throw Util.unexpectedNull("proName", "proName", reader);
                        }
                        i &= -257;
                        break;
                    case 9:
                        str7 = this.stringAdapter.fromJson(reader);
                        if (str7 == null) {
                            throw Util.unexpectedNull("cityName", "cityName", reader);
                        }
                        i &= -513;
                        break;
                    case 10:
                        str8 = this.stringAdapter.fromJson(reader);
                        if (str8 == null) {
                            throw Util.unexpectedNull("areaName", "areaName", reader);
                        }
                        i &= -1025;
                        break;
                }
            }
            reader.endObject();
            // All properties present: use the primary constructor, else the defaults constructor
            if (i == -2048) {
                // -2048 is -1 with its 11 low bits cleared (~0x7FF), which only happens when every
                // case from 0 to 10 ran at least once.
                int intValue = num.intValue();
                int intValue2 = num2.intValue();
                return new NameCardDetail.Project(intValue, str, str2, str3, str4, date, str5, intValue2, str6, str7, str8);
            }
            Constructor<NameCardDetail.Project> constructor = this.cachedConstructor;
            if (constructor == null) {
                Class<NameCardDetail.Project> cls = NameCardDetail.Project.class;
                // The parameters are the eleven property types, then the int mask, then Moshi's
                // marker type. If no declared constructor matches, rethrow passes the
                // NoSuchMethodException up unchanged.
                constructor = cls.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, Date.class, String.class, Integer.TYPE, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // Example: JSON holding only id and name leaves i = -1 & -2 & -3 = -4, so bits 2 to 10
            // stay set for the other nine properties. The boxed Integers fill the int parameters,
            // and null fills the marker slot.
            NameCardDetail.Project newInstance = constructor.newInstance(num, str, str2, str3, str4, date, str5, num2, str6, str7, str8, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Catching Throwable lets checked IO and reflection exceptions leave a method that
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
