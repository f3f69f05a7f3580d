/*
 * Converts SignInConfig.Daily to and from a JSON object with eight named properties, handing each
 * value to a nested adapter that the constructor fetches once from the Moshi instance. toJson
 * writes all eight names in a fixed order. fromJson matches names against the options table and
 * records in a bitmask which ones arrived. When every name is present it calls the full
 * constructor directly. Otherwise it calls a reflective constructor that takes the mask, so the
 * class supplies its own defaults; that constructor is looked up on first need and cached for
 * later calls.
 */
package com.jalrelor.miaokaigong.signin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

@SuppressWarnings("ALL")
public final class SignInConfig_DailyJsonAdapter extends JsonAdapter<SignInConfig.Daily> {
  /**
   * Names are matched by position: selectName returns the index within this table, so the order
   * here must stay in step with the case numbers in fromJson and with the bit each case clears.
   */
  public final JsonReader.Options options;

  /**
   * Resolved for the primitive int type and shared by id, totalDays and seriateDays.
   */
  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<Date> dateAdapter;

  /**
   * Shared by notify and done.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<List<SignInConfig.Daily.Recent>> recentListAdapter;

  /**
   * Stays null until fromJson first meets an object with an absent property. It is volatile so a
   * constructor stored by one thread is visible to others; a race only repeats the same lookup.
   */
  public volatile Constructor<SignInConfig.Daily> cachedConstructor;

  public SignInConfig_DailyJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("id", "lastTime", "totalDays", "seriateDays", "lastSeriateStartTime", "notify", "done", "recent" );
    this.options = of;
    Set<Annotation> emptySet = EmptySet.INSTANCE;
    JsonAdapter<Integer> codec = moshi.adapter(Integer.TYPE, emptySet, "id");

    this.intAdapter = codec;
    JsonAdapter<Date> codec_1 = moshi.adapter(Date.class, emptySet, "lastTime");

    this.dateAdapter = codec_1;
    JsonAdapter<Boolean> codec_2 = moshi.adapter(Boolean.TYPE, emptySet, "notify");

    this.booleanAdapter = codec_2;
    Type type = Types.newParameterizedType(List.class, SignInConfig.Daily.Recent.class);
    JsonAdapter<List<SignInConfig.Daily.Recent>> codec_3 = moshi.adapter(type, emptySet, "recent");

    this.recentListAdapter = codec_3;
  }

  @Override
  public final void toJson(JsonWriter writer, SignInConfig.Daily value_) throws IOException {
    SignInConfig.Daily value = value_;
    // A null value has no object to write, and the message points to nullSafe() for callers who
    // need a JSON null.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    this.intAdapter.toJson(writer, (Integer) value.id);
    writer.name("lastTime");
    this.dateAdapter.toJson(writer, (Date) value.lastTime);
    writer.name("totalDays");
    this.intAdapter.toJson(writer, value.totalDays); writer.name("seriateDays");
    this.intAdapter.toJson(writer, value.seriateDays); writer.name("lastSeriateStartTime");
    this.dateAdapter.toJson(writer, (Date) value.lastSeriateStartTime);
    writer.name("notify");
    this.booleanAdapter.toJson(writer, (Boolean) value.notify);
    writer.name("done");
    this.booleanAdapter.toJson(writer, (Boolean) value.done);
    writer.name("recent");
    this.recentListAdapter.toJson(writer, (List<SignInConfig.Daily.Recent>)value.recent);
    writer.endObject();
  }

  @Override
  public final String toString() {
    String prefix = "GeneratedJsonAdapter(SignInConfig.Daily)";
    return prefix;
  }

  @Override
  public final SignInConfig.Daily fromJson(JsonReader reader) {
    try {
      // Primitive-backed locals start at 0 and false rather than null so both constructor paths
      // can unbox them. Sharing one boxed value between several locals is fine because Integer and
      // Boolean are immutable and each case rebinds only its own local.
      Integer id = 0;
      Boolean notify = Boolean.FALSE;
      reader.beginObject();
      Boolean done = notify;
      // Each cleared bit marks a property that was read; set bits fall back to constructor defaults
      int mask0 = -1;
      Date lastTime = null;
      Date lastSeriateStartTime = null;
      List<SignInConfig.Daily.Recent> recent = null;
      Integer totalDays = id;
      Integer seriateDays = totalDays;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unknown names: both the name and the value must be consumed so the reader lands on the
          // next property.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            id = this.intAdapter.fromJson(reader);
            // An explicit JSON null for a non-null property is rejected through
            // Util.missingProperty, which is given the reader for context.
            if (id == null) {
              throw Util.missingProperty("id", "id", reader);
            }
            mask0 = mask0 & (~1);
            break;
          case 1:
            // lastTime and lastSeriateStartTime accept null. A JSON null clears the bit and passes
            // null, while an absent name leaves the bit set so the constructor default applies
            // instead.
            lastTime = this.dateAdapter.fromJson(reader);
            mask0 = mask0 & (~2);
            break;
          case 2:
            totalDays = this.intAdapter.fromJson(reader);
            if (totalDays == null) {
              throw Util.missingProperty("totalDays", "totalDays", reader);
            }
            mask0 = mask0 & (~4);
            break;
          case 3:
            seriateDays = this.intAdapter.fromJson(reader);
            if (seriateDays == null) {
              throw Util.missingProperty("seriateDays", "seriateDays", reader);
            }
            mask0 = mask0 & (~8);
            break;
          case 4:
            lastSeriateStartTime = this.dateAdapter.fromJson(reader);
            mask0 = mask0 & (~16);
            break;
          case 5:
            notify = this.booleanAdapter.fromJson(reader);
            if (notify == null) {
              throw Util.missingProperty("notify", "notify", reader);
            }
            mask0 = mask0 & (~32);
            break;
          case 6:
            done = this.booleanAdapter.fromJson(reader);
            if (done == null) {
              throw Util.missingProperty("done", "done", reader);
            }
            mask0 = mask0 & (~64);
            break;
          case 7:
            recent = this.recentListAdapter.fromJson(reader);
            if (recent == null) {
              throw Util.missingProperty("recent", "recent", reader);
            }
            mask0 = mask0 & (~128);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -256 is -1 with the low eight bits cleared, meaning every property was present. If only
      // lastTime is missing, bit 2 stays set and mask0 is -254, which takes the reflective path
      // below.
      if (mask0 == -256) {
        return new SignInConfig.Daily(id.intValue(), lastTime, totalDays.intValue(), seriateDays.intValue(), lastSeriateStartTime, notify.booleanValue(), done.booleanValue(), recent);
      }
      Constructor<SignInConfig.Daily> constructor = this.cachedConstructor;
      if (constructor == null) {
        // The eight property types are followed by the int mask and the marker type. The list must
        // match the declared constructor exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        constructor = SignInConfig.Daily.class.getDeclaredConstructor(Integer.TYPE , Date.class , Integer.TYPE , Integer.TYPE , Date.class , Boolean.TYPE ,
                Boolean.TYPE , List.class , Integer.TYPE , Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.cachedConstructor = constructor;
      }
      // newInstance unboxes the boxed arguments for the primitive parameters, and the trailing
      // null fills the marker slot.
      return constructor.newInstance(id, lastTime, totalDays, seriateDays, lastSeriateStartTime, notify, done, recent, mask0, null);
    } catch (Throwable thrown) {
      // Every failure, including IOException from the reader and the missing-property errors
      // above, leaves through here with its type unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked Throwable escape a method that declares none. The return
    // type exists only so callers can write throw.
    throw (T) thrown;
  }
}
