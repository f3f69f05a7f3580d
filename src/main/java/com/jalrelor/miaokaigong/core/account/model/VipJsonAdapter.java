/*
 * Maps a Vip to and from a JSON object with the keys startTime, endTime, name and vip, using the
 * same scheme as the User adapter. fromJson clears one mask bit per key read. When all four keys
 * appeared it builds through the plain constructor; otherwise it uses a reflectively found
 * constructor cached in a volatile field. toJson writes all four keys.
 */
package com.jalrelor.miaokaigong.core.account.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class VipJsonAdapter extends JsonAdapter {

    /**
     * Looked up only when a JSON object lacks one of the four keys, then kept for later calls.
     */
    public volatile Constructor<Vip> cachedConstructor;

    public final JsonReader.Options options;

    /**
     * Used for both startTime and endTime.
     */
    public final JsonAdapter<Date> startTimeAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public VipJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("startTime", "endTime", "name", "vip");
        this.options = options;
        JsonAdapter<Date> startTimeAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "startTime");
        this.startTimeAdapter = startTimeAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "vip");
        this.booleanAdapter = booleanAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Vip)";
    }

    /**
     * Unknown keys are skipped and repeated keys overwrite earlier ones. Checked exceptions from
     * reflection pass through rethrowUnchecked unwrapped.
     */
    @Override
    public Vip fromJson(JsonReader reader) {
        try {
            // Boolean.FALSE is what reaches the reflective constructor when "vip" is absent; the
            // two dates and name start as null.
            Boolean vipFlag = Boolean.FALSE;
            reader.beginObject();
            Date startTime = null;
            // Each bit is cleared once the matching field has been read.
            int mask = -1;
            Date endTime = startTime;
            String name = null;
            while (reader.hasNext()) {
                // Indices follow options: 0 is startTime, 1 endTime, 2 name and 3 vip. The nested
                // ifs select among them, and -1 means an unknown key.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    vipFlag = this.booleanAdapter.fromJson(reader);
                                    if (vipFlag == null) {
                                        throw Util.unexpectedNull("vip", "vip", reader);
                                    }
                                    mask &= -9;
                                }
                            } else {
                                name = this.stringAdapter.fromJson(reader);
                                if (name == null) {
                                    throw Util.unexpectedNull("name", "name", reader);
                                }
                                mask &= -5;
                            }
                        } else {
                            // Unlike name and vip, neither date is checked for null, so an
                            // explicit JSON null is accepted and still clears the bit.
                            endTime = this.startTimeAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else {
                        startTime = this.startTimeAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 is -1 with bits 0 to 3 cleared. Example: {"name":"a","vip":true} gives -1 & -5 &
            // -9 = -13, leaving bits 0 and 1 set for the missing dates, so the reflective path
            // runs.
            if (mask == -16) {
                return new Vip(startTime, endTime, name, vipFlag.booleanValue());
            }
            // Some fields are missing: use the synthetic constructor that fills in the defaults.
            Constructor<Vip> constructor = this.cachedConstructor;
            if (constructor == null) {
                Constructor<Vip> declaredConstructor = Vip.class.getDeclaredConstructor(Date.class, Date.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructor = declaredConstructor;
                this.cachedConstructor = declaredConstructor;
            }
            // vipFlag is passed boxed because newInstance takes objects; the trailing null fills
            // the marker parameter.
            Vip vip = constructor.newInstance(startTime, endTime, name, vipFlag, Integer.valueOf(mask), null);
            return vip;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes all four keys in options order, and endTime goes through the same Date adapter as
     * startTime. A null Vip fails before any token is written.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Vip vip = (Vip) value;
        Objects.requireNonNull(vip, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("startTime");
        this.startTimeAdapter.toJson(writer, vip.startTime);
        writer.name("endTime");
        this.startTimeAdapter.toJson(writer, vip.endTime);
        writer.name("name");
        this.stringAdapter.toJson(writer, vip.name);
        writer.name("vip");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(vip.vip));
        writer.endObject();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
