/*
 * Reads and writes RequestUpdateSetting as a JSON object with the keys sysInfoRcmd and
 * personalizedRcmd. fromJson records in a bit mask which keys appeared. When both are present it
 * calls the public constructor. Otherwise it calls the Kotlin default-argument constructor through
 * reflection, so absent fields take their declared defaults. That reflective constructor is looked
 * up once and cached in a volatile field shared by all reads.
 */
package com.jalrelor.miaokaigong.settings.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class RequestUpdateSettingJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Filled on the first read that lacks a key. It is volatile so other threads see the cached
     * lookup; two threads racing here only repeat the lookup.
     */
    public volatile Constructor<RequestUpdateSetting> cachedConstructor;
    public final JsonReader.Options options;

    public RequestUpdateSettingJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("sysInfoRcmd", "personalizedRcmd");
        this.booleanAdapter = moshi.adapter(Boolean.class, (Set) EmptySet.INSTANCE, "pushEnabled");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            Boolean sysInfoRcmd = null;
            Boolean personalizedRcmd = null;
            // Every bit starts set, and each key read clears its own bit: bit 0 for sysInfoRcmd,
            // bit 1 for personalizedRcmd.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // There is no null check, so a JSON null is kept as a null Boolean.
                        sysInfoRcmd = this.booleanAdapter.fromJson(jsonReader);
                        mask &= -2;
                    } else if (selectName == 1) {
                        personalizedRcmd = this.booleanAdapter.fromJson(jsonReader);
                        mask &= -3;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -4 is -1 with bits 0 and 1 both clear, meaning both keys were present, for example
            // {"sysInfoRcmd":true,"personalizedRcmd":false}.
            if (mask == -4) {
                return new RequestUpdateSetting(sysInfoRcmd, personalizedRcmd);
            }
            Constructor<RequestUpdateSetting> constructor = this.cachedConstructor;
            if (constructor == null) {
                constructor = RequestUpdateSetting.class.getDeclaredConstructor(Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // With only sysInfoRcmd present the mask is -3, which leaves bit 1 set. The
            // constructor then uses the default for personalizedRcmd and ignores the null passed
            // for it. The trailing null fills the marker parameter.
            return constructor.newInstance(sysInfoRcmd, personalizedRcmd, Integer.valueOf(mask), null);
        } catch (Throwable th) {
            // Reader and reflection failures, including IOException, are rethrown as they are,
            // because this fromJson declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RequestUpdateSetting requestUpdateSetting = (RequestUpdateSetting)obj;
        if (requestUpdateSetting == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("sysInfoRcmd");
        this.booleanAdapter.toJson(jsonWriter, requestUpdateSetting.sysInfoRcmd);
        jsonWriter.name("personalizedRcmd");
        this.booleanAdapter.toJson(jsonWriter, requestUpdateSetting.personalizedRcmd);
        jsonWriter.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(RequestUpdateSetting)";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
