/*
 * Converts NameCardForStar objects to and from JSON objects with Moshi. The constructor asks Moshi
 * for one delegate adapter per property type. fromJson walks the object's keys, hands each value
 * to its delegate and records in a bit mask which of the 22 properties appeared. When every key
 * was present, the public constructor is called directly; otherwise a reflective constructor that
 * takes the mask fills in the class defaults for the missing properties. toJson writes all
 * properties back under the same keys and in the same order. Apart from the lazily cached
 * constructor, the adapter keeps no state between calls.
 */
package com.jalrelor.miaokaigong.viewrecord.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Set;

import com.jalrelor.miaokaigong.core.account.model.CertLevel;
import com.jalrelor.miaokaigong.job.model.Gender;
import com.jalrelor.miaokaigong.job.model.WorkStatus;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class NameCardForStarJsonAdapter extends JsonAdapter {
   /**
    * Key table whose order fixes the index that selectName returns, and that index is both the
    * switch case and the mask bit of each property.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Gender> genderAdapter;
   public final JsonAdapter<Date> nullableDateAdapter;
   public final JsonAdapter<Integer> nullableIntAdapter;
   public final JsonAdapter<CertLevel> certLevelAdapter;
   public final JsonAdapter<WorkStatus> workStatusAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Filled on first use by the fallback path in fromJson and reused afterwards. It is volatile so
    * that a lookup made on one thread is seen by others; a race only repeats the same lookup.
    */
   public volatile Constructor<NameCardForStar> constructorRef;

   public NameCardForStarJsonAdapter(Moshi moshi) {
      super();
      // Adding or moving a name here shifts the indexes, so the matching case, its mask constant
      // and the all-read value -4194304 must change with it.
      JsonReader.Options options = JsonReader.Options.of("id", "name", "gender", "avatarUrl", "nation", "birthday", "age", "certLevel", "workAge", "workStatus", "majorWType", "majorSWType", "secWType", "secSWType", "wantPro", "wantCity", "intro", "top", "topEndTime", "star", "invalid", "invalidReason");
      this.options = options;
      // With no qualifier annotations, each lookup returns Moshi's plain adapter for the type; the
      // last argument is the property name Moshi reports in error messages.
      Set annotations = EmptySet.INSTANCE;
      // Integer.TYPE and Boolean.TYPE request the primitive adapters for the required numbers and
      // flags, while the boxed Integer.class adapter below serves the nullable age and workAge.
      // Each adapter field is shared by every property of its type.
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, annotations, "id");
      this.intAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "name");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Gender.class, annotations, "gender");
      this.genderAdapter = adapter;
      adapter = moshi.adapter(Date.class, annotations, "birthday");
      this.nullableDateAdapter = adapter;
      adapter = moshi.adapter(Integer.class, annotations, "age");
      this.nullableIntAdapter = adapter;
      adapter = moshi.adapter(CertLevel.class, annotations, "certLevel");
      this.certLevelAdapter = adapter;
      adapter = moshi.adapter(WorkStatus.class, annotations, "workStatus");
      this.workStatusAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, annotations, "top");
      this.booleanAdapter = adapter;
   }

   @Override
   public NameCardForStar fromJson(JsonReader reader) {
      try {
         // These starting values only stand in until a key is read. A missing key leaves its mask
         // bit set, and the reflective constructor then ignores the argument and applies the class
         // default; the same holds for the false values of top, star and invalid.
         Integer id = 0;
         reader.beginObject();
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
         Boolean star = false;
         Boolean invalid = false;
         String invalidReason = null;
         // one bit per property, cleared once the property has been read
         int mask = -1;

         while (reader.hasNext()) {
            // selectName matches the key against options and returns its index, or -1 for a name
            // that is not listed. Unknown keys and their values are skipped, so extra fields are
            // tolerated.
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A JSON null for a required property fails with unexpectedNull instead of
                  // reaching the constructor. A repeated key overwrites the earlier value and
                  // clears the same bit again.
                  id = this.intAdapter.fromJson(reader);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }

                  // -2 is every bit except bit 0, so this clears the id bit. Each later case
                  // clears bit n with -(2^n)-1, for example -5 for bit 2 (gender) and -2097153 for
                  // bit 21 (invalidReason).
                  mask &= -2;
                  break;
               case 1:
                  name = this.stringAdapter.fromJson(reader);
                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader);
                  }

                  mask &= -3;
                  break;
               case 2:
                  gender = this.genderAdapter.fromJson(reader);
                  if (gender == null) {
                     throw Util.unexpectedNull("gender", "gender", reader);
                  }

                  mask &= -5;
                  break;
               case 3:
                  avatarUrl = this.stringAdapter.fromJson(reader);
                  if (avatarUrl == null) {
                     throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader);
                  }

                  mask &= -9;
                  break;
               case 4:
                  nation = this.stringAdapter.fromJson(reader);
                  if (nation == null) {
                     throw Util.unexpectedNull("nation", "nation", reader);
                  }

                  mask &= -17;
                  break;
               case 5:
                  // birthday, age, workAge and topEndTime use nullable adapters without a check,
                  // so an explicit null is kept and still counts as read.
                  birthday = this.nullableDateAdapter.fromJson(reader);
                  mask &= -33;
                  break;
               case 6:
                  age = this.nullableIntAdapter.fromJson(reader);
                  mask &= -65;
                  break;
               case 7:
                  certLevel = this.certLevelAdapter.fromJson(reader);
                  if (certLevel == null) {
                     throw Util.unexpectedNull("certLevel", "certLevel", reader);
                  }

                  mask &= -129;
                  break;
               case 8:
                  workAge = this.nullableIntAdapter.fromJson(reader);
                  mask &= -257;
                  break;
               case 9:
                  workStatus = this.workStatusAdapter.fromJson(reader);
                  if (workStatus == null) {
                     throw Util.unexpectedNull("workStatus", "workStatus", reader);
                  }

                  mask &= -513;
                  break;
               case 10:
                  majorWType = this.stringAdapter.fromJson(reader);
                  if (majorWType == null) {
                     throw Util.unexpectedNull("majorWType", "majorWType", reader);
                  }

                  mask &= -1025;
                  break;
               case 11:
                  majorSWType = this.stringAdapter.fromJson(reader);
                  if (majorSWType == null) {
                     throw Util.unexpectedNull("majorSWType", "majorSWType", reader);
                  }

                  mask &= -2049;
                  break;
               case 12:
                  secWType = this.stringAdapter.fromJson(reader);
                  if (secWType == null) {
                     throw Util.unexpectedNull("secWType", "secWType", reader);
                  }

                  mask &= -4097;
                  break;
               case 13:
                  secSWType = this.stringAdapter.fromJson(reader);
                  if (secSWType == null) {
                     throw Util.unexpectedNull("secSWType", "secSWType", reader);
                  }

                  mask &= -8193;
                  break;
               case 14:
                  wantPro = this.stringAdapter.fromJson(reader);
                  if (wantPro == null) {
                     throw Util.unexpectedNull("wantPro", "wantPro", reader);
                  }

                  mask &= -16385;
                  break;
               case 15:
                  wantCity = this.stringAdapter.fromJson(reader);
                  if (wantCity == null) {
                     throw Util.unexpectedNull("wantCity", "wantCity", reader);
                  }

                  mask &= -32769;
                  break;
               case 16:
                  intro = this.stringAdapter.fromJson(reader);
                  if (intro == null) {
                     throw Util.unexpectedNull("intro", "intro", reader);
                  }

                  mask &= -65537;
                  break;
               case 17:
                  top = this.booleanAdapter.fromJson(reader);
                  if (top == null) {
                     throw Util.unexpectedNull("top", "top", reader);
                  }

                  mask &= -131073;
                  break;
               case 18:
                  topEndTime = this.nullableDateAdapter.fromJson(reader);
                  mask &= -262145;
                  break;
               case 19:
                  star = this.booleanAdapter.fromJson(reader);
                  if (star == null) {
                     throw Util.unexpectedNull("star", "star", reader);
                  }

                  mask &= -524289;
                  break;
               case 20:
                  invalid = this.booleanAdapter.fromJson(reader);
                  if (invalid == null) {
                     throw Util.unexpectedNull("invalid", "invalid", reader);
                  }

                  mask &= -1048577;
                  break;
               case 21:
                  invalidReason = this.stringAdapter.fromJson(reader);
                  if (invalidReason == null) {
                     throw Util.unexpectedNull("invalidReason", "invalidReason", reader);
                  }

                  mask &= -2097153;
            }
         }

         // Consumes the closing brace after the loop has seen the last key, so construction starts
         // only after the whole object has been read.
         reader.endObject();
         NameCardForStar result;
         // every property was read, so no defaults are needed
         if (mask == -4194304) {
            // Each required value is non-null here because its case rejects null, so unboxing id,
            // top, star and invalid cannot fail.
            result = new NameCardForStar(id.intValue(), name, gender, avatarUrl, nation, birthday, age, certLevel, workAge, workStatus, majorWType, majorSWType, secWType, secSWType, wantPro, wantCity, intro, top.booleanValue(), topEndTime, star.booleanValue(), invalid.booleanValue(), invalidReason);
         } else {
            Constructor<NameCardForStar> constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter list is the 22 property types, followed by an int mask and the
               // marker class, which is the shape of the Kotlin constructor that fills in
               // defaults. If no such constructor exists, getDeclaredConstructor throws
               // NoSuchMethodException, which leaves through the catch below.
               constructor = NameCardForStar.class.getDeclaredConstructor(Integer.TYPE, String.class, Gender.class, String.class, String.class, Date.class, Integer.class, CertLevel.class, Integer.class, WorkStatus.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Date.class, Boolean.TYPE, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            // The array has 24 slots: 22 property values, then the mask, then null for the marker
            // parameter. A set bit n tells the constructor to replace slot n with its default; for
            // example, a body lacking only age leaves mask = -4194304 | 64 = -4194240.
            Object[] args = new Object[24];
            args[0] = id;
            args[1] = name;
            args[2] = gender;
            args[3] = avatarUrl;
            args[4] = nation;
            args[5] = birthday;
            args[6] = age;
            args[7] = certLevel;
            args[8] = workAge;
            args[9] = workStatus;
            args[10] = majorWType;
            args[11] = majorSWType;
            args[12] = secWType;
            args[13] = secSWType;
            args[14] = wantPro;
            args[15] = wantCity;
            args[16] = intro;
            args[17] = top;
            args[18] = topEndTime;
            args[19] = star;
            args[20] = invalid;
            args[21] = invalidReason;
            args[22] = mask;
            args[23] = null;
            result = constructor.newInstance(args);
         }

         return result;
      } catch (Throwable thrown) {
         // Any failure leaves this method without being wrapped, whether it is a JsonDataException
         // from a null check, an IOException from the reader or a reflection exception.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows reflection and I/O exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      // The cast to E is erased, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...) as a closing
      // statement.
      throw (E) thrown;
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      NameCardForStar value = (NameCardForStar) object;
      if (value == null) {
         // Null objects are refused here; a nullSafe() wrapper writes a JSON null instead of
         // calling this method.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in the options order with the same delegate adapters that fromJson
         // reads them with, so every property goes out under the key fromJson looks for.
         writer.beginObject();
         writer.name("id");
         NameCardForStarJsonAdapter.this.intAdapter.toJson(writer, value.id);
         writer.name("name");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.name);
         writer.name("gender");
         NameCardForStarJsonAdapter.this.genderAdapter.toJson(writer, value.gender);
         writer.name("avatarUrl");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.avatarUrl);
         writer.name("nation");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.nation);
         writer.name("birthday");
         NameCardForStarJsonAdapter.this.nullableDateAdapter.toJson(writer, value.birthday);
         writer.name("age");
         NameCardForStarJsonAdapter.this.nullableIntAdapter.toJson(writer, value.age);
         writer.name("certLevel");
         NameCardForStarJsonAdapter.this.certLevelAdapter.toJson(writer, value.certLevel);
         writer.name("workAge");
         NameCardForStarJsonAdapter.this.nullableIntAdapter.toJson(writer, value.workAge);
         writer.name("workStatus");
         NameCardForStarJsonAdapter.this.workStatusAdapter.toJson(writer, value.workStatus);
         writer.name("majorWType");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.majorWType);
         writer.name("majorSWType");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.majorSWType);
         writer.name("secWType");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.secWType);
         writer.name("secSWType");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.secSWType);
         writer.name("wantPro");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.wantPro);
         writer.name("wantCity");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.wantCity);
         writer.name("intro");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.intro);
         writer.name("top");
         NameCardForStarJsonAdapter.this.booleanAdapter.toJson(writer, value.top);
         writer.name("topEndTime");
         NameCardForStarJsonAdapter.this.nullableDateAdapter.toJson(writer, value.topEndTime);
         writer.name("star");
         NameCardForStarJsonAdapter.this.booleanAdapter.toJson(writer, value.star);
         writer.name("invalid");
         NameCardForStarJsonAdapter.this.booleanAdapter.toJson(writer, value.invalid);
         writer.name("invalidReason");
         NameCardForStarJsonAdapter.this.stringAdapter.toJson(writer, value.invalidReason);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Label returned when the adapter is printed.
      return "GeneratedJsonAdapter(NameCardForStar)";
   }
}
