/*
 * Maps SignInConfig.Task to and from a JSON object of fifteen properties. Six string properties
 * share one String adapter, four int properties share one int adapter, and summaryHlColor uses a
 * separate boxed Integer adapter selected by the HexColor qualifier. summaryHlColor and
 * completeTime are the only properties that accept JSON null; every other property rejects it.
 * fromJson records the names it has seen in a bitmask. When all fifteen are present it calls the
 * full constructor; otherwise it uses a reflective defaults constructor, cached in a volatile
 * field after the first lookup.
 */
package com.jalrelor.miaokaigong.signin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

@SuppressWarnings("ALL")
public final class SignInConfig_TaskJsonAdapter extends JsonAdapter<SignInConfig.Task> {
  /**
   * Positions 0 to 14 here are the case numbers in fromJson and the bit exponents of the mask, so
   * all three must change together.
   */
  public final JsonReader.Options options;

  /**
   * Shared by id, iconUrl, title, summary, summaryHl and path.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Looked up for boxed Integer with the HexColor qualifier, so summaryHlColor goes through
   * whatever adapter the Moshi instance provides for that qualifier rather than the plain int
   * adapter.
   */
  public final JsonAdapter<Integer> hexColorIntAdapter;

  /**
   * Primitive int adapter for doneCount, type, btnType and progress.
   */
  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<SignInConfig.Awards> awardsAdapter;

  /**
   * Shared by disabled and done.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<Date> dateAdapter;

  /**
   * Stays null until a payload lacks a property. It is volatile so one thread's lookup is visible
   * to the rest.
   */
  public volatile Constructor<SignInConfig.Task> cachedConstructor;

  public SignInConfig_TaskJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("id", "iconUrl", "title", "summary", "summaryHl", "summaryHlColor", "doneCount", "type", "awards", "path", "btnType", "disabled", "progress", "done", "completeTime" );
    this.options = of;
    Set<Annotation> emptySet = EmptySet.INSTANCE;
    JsonAdapter<String> codec = moshi.adapter(String.class, emptySet, "id");
    this.stringAdapter = codec;
    // Moshi matches qualifiers by annotation equality. The HexColorAnnotation instance equals any
    // HexColor, so this set finds the adapter registered for that qualifier.
    Set<? extends Annotation> hexColorAnnotation = Collections.singleton(new SignInConfig_TaskJsonAdapter$HexColorAnnotation());
    JsonAdapter<Integer> codec_1 = moshi.adapter(Integer.class, hexColorAnnotation, "summaryHlColor");
    this.hexColorIntAdapter = codec_1;
    JsonAdapter<Integer> codec_2 = moshi.adapter(Integer.TYPE, emptySet, "doneCount");

    this.intAdapter = codec_2;
    JsonAdapter<SignInConfig.Awards> codec_3 = moshi.adapter(SignInConfig.Awards.class, emptySet, "awards");

    this.awardsAdapter = codec_3;
    JsonAdapter<Boolean> codec_4 = moshi.adapter(Boolean.TYPE, emptySet, "disabled");

    this.booleanAdapter = codec_4;
    JsonAdapter<Date> codec_5 = moshi.adapter(Date.class, emptySet, "completeTime");

    this.dateAdapter = codec_5;
  }

  @Override
  public final void toJson(JsonWriter writer, SignInConfig.Task value_) throws IOException {
    SignInConfig.Task value = value_;

    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, (String)value.id);
    writer.name("iconUrl");
    this.stringAdapter.toJson(writer, (String)value.iconUrl);
    writer.name("title");
    this.stringAdapter.toJson(writer, (String)value.title);
    writer.name("summary");
    this.stringAdapter.toJson(writer, (String)value.summary);
    writer.name("summaryHl");
    this.stringAdapter.toJson(writer, (String)value.summaryHl);
    writer.name("summaryHlColor");
    // Writing uses the same qualified adapter that fromJson reads with, keeping both directions in
    // one format.
    this.hexColorIntAdapter.toJson(writer, (Integer)value.summaryHlColor);
    writer.name("doneCount");
    this.intAdapter.toJson(writer, (Integer)value.doneCount);
    writer.name("type");
    this.intAdapter.toJson(writer, value.type); writer.name("awards");
    this.awardsAdapter.toJson(writer, (SignInConfig.Awards)value.awards);
    writer.name("path");
    this.stringAdapter.toJson(writer, (String)value.path);
    writer.name("btnType");
    this.intAdapter.toJson(writer, value.btnType); writer.name("disabled");
    this.booleanAdapter.toJson(writer, (Boolean)value.disabled);
    writer.name("progress");
    this.intAdapter.toJson(writer, value.progress); writer.name("done");
    this.booleanAdapter.toJson(writer, (Boolean)value.done);
    writer.name("completeTime");
    this.dateAdapter.toJson(writer, (Date)value.completeTime);
    writer.endObject();
  }

  @Override
  public final String toString() {
    String prefix = "GeneratedJsonAdapter(SignInConfig.Task)";
    return prefix;
  }

  @Override
  public final SignInConfig.Task fromJson(JsonReader reader) {
    try {
      // doneCount, progress, type and btnType all start from one boxed 0, and disabled and done
      // from false. Each case later rebinds only its own local, so this sharing has no side
      // effects.
      Integer doneCount = 0;
      Boolean disabled = Boolean.FALSE;
      reader.beginObject();
      Integer progress = doneCount;
      Boolean done = disabled;
      // Each cleared bit marks a property that was read; set bits fall back to constructor defaults
      int mask0 = -1;
      String id = null;
      String iconUrl = null;
      String title = null;
      String summary = null;
      String summaryHl = null;
      Integer summaryHlColor = null;
      SignInConfig.Awards awards = null;
      String path = null;
      Date completeTime = null;
      Integer type = progress;
      Integer btnType = type;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // An unrecognised name is skipped together with its value so parsing continues at the
            // next property.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            id = this.stringAdapter.fromJson(reader);
            // A JSON null for any non-null property ends the parse through Util.missingProperty.
            if (id == null) {
              throw Util.missingProperty("id", "id", reader);
            }
            mask0 = mask0 & (~1);
            break;
          case 1:
            iconUrl = this.stringAdapter.fromJson(reader);
            if (iconUrl == null) {
              throw Util.missingProperty("iconUrl", "iconUrl", reader);
            }
            mask0 = mask0 & (~2);
            break;
          case 2:
            title = this.stringAdapter.fromJson(reader);
            if (title == null) {
              throw Util.missingProperty("title", "title", reader);
            }
            mask0 = mask0 & (~4);
            break;
          case 3:
            summary = this.stringAdapter.fromJson(reader);
            if (summary == null) {
              throw Util.missingProperty("summary", "summary", reader);
            }
            mask0 = mask0 & (~8);
            break;
          case 4:
            summaryHl = this.stringAdapter.fromJson(reader);
            if (summaryHl == null) {
              throw Util.missingProperty("summaryHl", "summaryHl", reader);
            }
            mask0 = mask0 & (~16);
            break;
          case 5:
            // There is no null check here. A JSON null clears bit 32 and passes null to the
            // constructor, while an absent name keeps bit 32 set so the class default is used
            // instead.
            summaryHlColor = this.hexColorIntAdapter.fromJson(reader);
            mask0 = mask0 & (~32);
            break;
          case 6:
            doneCount = this.intAdapter.fromJson(reader);
            if (doneCount == null) {
              throw Util.missingProperty("doneCount", "doneCount", reader);
            }
            mask0 = mask0 & (~64);
            break;
          case 7:
            type = this.intAdapter.fromJson(reader);
            if (type == null) {
              throw Util.missingProperty("type", "type", reader);
            }
            mask0 = mask0 & (~128);
            break;
          case 8:
            awards = this.awardsAdapter.fromJson(reader);
            if (awards == null) {
              throw Util.missingProperty("awards", "awards", reader);
            }
            mask0 = mask0 & (~256);
            break;
          case 9:
            path = this.stringAdapter.fromJson(reader);
            if (path == null) {
              throw Util.missingProperty("path", "path", reader);
            }
            mask0 = mask0 & (~512);
            break;
          case 10:
            btnType = this.intAdapter.fromJson(reader);
            if (btnType == null) {
              throw Util.missingProperty("btnType", "btnType", reader);
            }
            mask0 = mask0 & (~1024);
            break;
          case 11:
            disabled = this.booleanAdapter.fromJson(reader);
            if (disabled == null) {
              throw Util.missingProperty("disabled", "disabled", reader);
            }
            mask0 = mask0 & (~2048);
            break;
          case 12:
            progress = this.intAdapter.fromJson(reader);
            if (progress == null) {
              throw Util.missingProperty("progress", "progress", reader);
            }
            mask0 = mask0 & (~4096);
            break;
          case 13:
            done = this.booleanAdapter.fromJson(reader);
            if (done == null) {
              throw Util.missingProperty("done", "done", reader);
            }
            mask0 = mask0 & (~8192);
            break;
          case 14:
            // completeTime likewise accepts null and behaves the same way: null clears the bit,
            // absence keeps the default.
            completeTime = this.dateAdapter.fromJson(reader);
            mask0 = mask0 & (~16384);
            break;
          default:
            break;
        }
      }

      reader.endObject();
      // -32768 is -1 with the low fifteen bits cleared. If a payload omits both summaryHlColor and
      // completeTime, bits 32 and 16384 remain set and mask0 is -16352, so the reflective
      // constructor is used.
      if (mask0 == -32768) {
        return new SignInConfig.Task(id, iconUrl, title, summary, summaryHl, summaryHlColor, doneCount.intValue(), type.intValue(), awards, path, btnType.intValue(), disabled.booleanValue(), progress.intValue(), done.booleanValue(), completeTime);
      } else {
        Constructor<SignInConfig.Task> it = this.cachedConstructor;
        if (it == null) {
          // The parameter types mirror the constructor: summaryHlColor is the boxed Integer.class
          // while the other int properties are Integer.TYPE, followed by the int mask and the
          // marker type.
          it = SignInConfig.Task.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.class, Integer.TYPE, Integer.TYPE, SignInConfig.Awards.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, Date.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = it;
        }

        // Arguments go in declaration order, then mask0, then null for the marker. Slots whose bit
        // is set carry the placeholder values set at the top.
        SignInConfig.Task task = it.newInstance(id, iconUrl, title, summary, summaryHl, summaryHlColor, doneCount, type, awards, path, btnType, disabled, progress, done, completeTime, mask0, null);
        return task;
      }
    } catch (Throwable thrown) {
      // The original exception, such as the JsonDataException from a null check, reaches the
      // caller unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Casting to the inferred T lets a checked Throwable propagate without a throws clause.
    throw (T) thrown;
  }
}
