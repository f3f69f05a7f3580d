/*
 * Reads and writes SignInConfig.Daily.Recent as a JSON object of seven properties, using nested
 * int, String, Awards, boolean and Date adapters that the constructor fetches once from Moshi.
 * Every property is checked for null on reading, so any JSON null aborts the parse. fromJson
 * tracks the names it has seen in a bitmask. When all seven are present it calls the public
 * constructor; otherwise it calls the defaults constructor by reflection and caches it in a
 * volatile field for later calls.
 */
package com.jalrelor.miaokaigong.signin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Set;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

@SuppressWarnings("ALL")
public final class SignInConfig_Daily_RecentJsonAdapter extends JsonAdapter<SignInConfig.Daily.Recent> {
  /**
   * The index in this table is the case number in fromJson and selects bit 1 << index. Reordering
   * the names without the cases would assign values to the wrong properties.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<SignInConfig.Awards> awardsAdapter;

  /**
   * One boolean adapter serves done, gone and today.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<Date> dateAdapter;

  /**
   * Filled on the first parse that lacks a property. It is volatile so other threads see the
   * stored constructor.
   */
  public volatile Constructor<SignInConfig.Daily.Recent> cachedConstructor;

  public SignInConfig_Daily_RecentJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("daySort", "dayName", "awards", "done", "gone", "today", "date");
    this.options = of;
    Set<Annotation> emptySet = EmptySet.INSTANCE;
    JsonAdapter<Integer> codec = moshi.adapter(Integer.TYPE, emptySet, "daySort");

    this.intAdapter = codec;
    JsonAdapter<String> codec_1 = moshi.adapter(String.class, emptySet, "dayName");

    this.stringAdapter = codec_1;
    JsonAdapter<SignInConfig.Awards> codec_2 = moshi.adapter(SignInConfig.Awards.class, emptySet, "awards");

    this.awardsAdapter = codec_2;
    JsonAdapter<Boolean> codec_3 = moshi.adapter(Boolean.TYPE, emptySet, "done");

    this.booleanAdapter = codec_3;
    JsonAdapter<Date> codec_4 = moshi.adapter(Date.class, emptySet, "date");

    this.dateAdapter = codec_4;
  }

  @Override
  public final void toJson(JsonWriter writer, SignInConfig.Daily.Recent value_) throws IOException {
    SignInConfig.Daily.Recent value = value_;
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("daySort");
    this.intAdapter.toJson(writer, (Integer)value.daySort);
    writer.name("dayName");
    this.stringAdapter.toJson(writer, (String)value.dayName);
    writer.name("awards");
    this.awardsAdapter.toJson(writer, (SignInConfig.Awards)value.awards);
    writer.name("done");
    this.booleanAdapter.toJson(writer, (Boolean)value.done);
    writer.name("gone");
    this.booleanAdapter.toJson(writer, (Boolean)value.gone);
    writer.name("today");
    this.booleanAdapter.toJson(writer, (Boolean)value.today);
    writer.name("date");
    this.dateAdapter.toJson(writer, (Date)value.date);
    writer.endObject();
  }

  @Override
  public final String toString() {
    String prefix = "GeneratedJsonAdapter(SignInConfig.Daily.Recent)";
    return prefix;
  }

  @Override
  public final SignInConfig.Daily.Recent fromJson(JsonReader reader) {
    try {
      // daySort and the three booleans start at 0 and false. The reflective constructor receives
      // these values in any slot whose bit is still set.
      Integer daySort = 0;
      Boolean done = Boolean.FALSE;
      reader.beginObject();
      Boolean today = done;
      // Each cleared bit marks a property that was read; set bits fall back to constructor defaults
      int mask0 = -1;
      String dayName = null;
      SignInConfig.Awards awards = null;
      Date date = null;
      Boolean gone = today;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // Skipping both name and value keeps the reader aligned when the payload has extra
            // properties.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            daySort = this.intAdapter.fromJson(reader);
            if (daySort == null) {
              throw Util.missingProperty("daySort", "daySort", reader);
            }
            mask0 = mask0 & (~1);
            break;
          case 1:
            // dayName is non-null, so a JSON null aborts with Util.missingProperty instead of
            // reaching the constructor.
            dayName = this.stringAdapter.fromJson(reader);
            if (dayName == null) {
              throw Util.missingProperty("dayName", "dayName", reader);
            }
            mask0 = mask0 & (~2);
            break;
          case 2:
            awards = this.awardsAdapter.fromJson(reader);
            if (awards == null) {
              throw Util.missingProperty("awards", "awards", reader);
            }
            mask0 = mask0 & (~4);
            break;
          case 3:
            done = this.booleanAdapter.fromJson(reader);
            if (done == null) {
              throw Util.missingProperty("done", "done", reader);
            }
            mask0 = mask0 & (~8);
            break;
          case 4:
            gone = this.booleanAdapter.fromJson(reader);
            if (gone == null) {
              throw Util.missingProperty("gone", "gone", reader);
            }
            mask0 = mask0 & (~16);
            break;
          case 5:
            today = this.booleanAdapter.fromJson(reader);
            if (today == null) {
              throw Util.missingProperty("today", "today", reader);
            }
            mask0 = mask0 & (~32);
            break;
          case 6:
            date = this.dateAdapter.fromJson(reader);
            // date is also checked, so a JSON null date is an error rather than a fallback to a
            // default.
            if (date == null) {
              throw Util.missingProperty("date", "date", reader);
            }
            mask0 = mask0 & (~64);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -128 is -1 with the low seven bits cleared. A payload missing only date leaves bit 64 set,
      // giving -64 and the reflective path.
      if (mask0 == -128) {
        SignInConfig.Daily.Recent recent = new SignInConfig.Daily.Recent(daySort.intValue(), dayName, awards, done.booleanValue(), gone.booleanValue(), today.booleanValue(), date);
        return recent;
      }
      Constructor<SignInConfig.Daily.Recent> constructor = this.cachedConstructor;
      if (constructor == null) {
        // Seven property types, then the int mask, then the marker type. The lookup result is
        // stored and used in one chained assignment.
        this.cachedConstructor = constructor = SignInConfig.Daily.Recent.class.getDeclaredConstructor(int.class, String.class, SignInConfig.Awards.class, Boolean.TYPE , Boolean.TYPE , Boolean.TYPE , Date.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
      }
      SignInConfig.Daily.Recent recent;
      // mask0 tells the constructor which slots to replace with defaults, and the trailing null
      // fills the marker parameter.
      recent = constructor.newInstance(daySort, dayName, awards, done, gone, today, date, mask0, null);
      return recent;
    } catch (Throwable thrown) {
      // Reader, missing-property and reflection failures all pass through with their original
      // type.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T lets any Throwable, checked or not, be thrown without a throws clause.
    throw (T) thrown;
  }
}
