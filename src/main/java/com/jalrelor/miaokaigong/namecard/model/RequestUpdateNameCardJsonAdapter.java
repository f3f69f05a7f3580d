/*
 * Converts RequestUpdateNameCard objects to and from JSON objects with 14 named properties,
 * passing each value to a Moshi adapter resolved once in the constructor. fromJson gathers values
 * into locals and clears one mask bit per key found. With all 14 present it calls the plain
 * constructor; otherwise it uses a reflective constructor that also takes the mask, cached in
 * constructorRef after the first lookup. Only realName, avatar, nation, wantPro, wantCity and
 * intro reject JSON null, and the other eight properties accept it. toJson writes every name in
 * options order.
 */
package com.jalrelor.miaokaigong.namecard.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import kotlin.collections.EmptySet;

import com.jalrelor.miaokaigong.job.model.Gender;
import com.jalrelor.miaokaigong.job.model.WorkStatus;

import com.squareup.moshi.internal.Util;

public final class RequestUpdateNameCardJsonAdapter extends JsonAdapter {
   /**
    * Index i in this list is the case number in fromJson and the bit 1 << i that case clears, so
    * workStatus at index 12 clears 0x1000. The list, the cases and the all-present constant -16384
    * must change together.
    */
   public final JsonReader.Options options = JsonReader.Options.of(
         new String[]{
               "realName",
               "gender",
               "birthday",
               "avatar",
               "majorWTypeId",
               "majorSWTypeId",
               "secWTypeId",
               "secSWTypeId",
               "nation",
               "workAge",
               "wantPro",
               "wantCity",
               "workStatus",
               "intro"
         }
   );
   /**
    * Shared by all six String properties; "realName" refers only to the first of them.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * A null gender read through this adapter is kept, not rejected, because its case has no null
    * check.
    */
   public final JsonAdapter<Gender> genderAdapter;
   public final JsonAdapter<Date> nullableDateAdapter;
   /**
    * Shared by the four type ids and workAge, all of which keep a null result.
    */
   public final JsonAdapter<Integer> nullableIntAdapter;
   public final JsonAdapter<WorkStatus> nullableWorkStatusAdapter;
   /**
    * Cache for the reflective constructor; volatile so a constructor stored by one thread is seen
    * by others.
    */
   public volatile Constructor<RequestUpdateNameCard> constructorRef;

   public RequestUpdateNameCardJsonAdapter(Moshi moshi) {
      stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "realName");
      genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
      nullableDateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "birthday");
      nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "majorWTypeId");
      nullableWorkStatusAdapter = moshi.adapter(WorkStatus.class, EmptySet.INSTANCE, "workStatus");
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("RequestUpdateNameCard");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // Each bit still set in mask marks a property that was absent and keeps its default value.
         int mask = -1;
         String realName = null;
         Gender gender = null;
         Date birthday = null;
         String avatar = null;
         Integer majorWTypeId = null;
         Integer majorSWTypeId = null;
         Integer secWTypeId = null;
         Integer secSWTypeId = null;
         String nation = null;
         Integer workAge = null;
         String wantPro = null;
         String wantCity = null;
         WorkStatus workStatus = null;
         String intro = null;

         // Members arrive in any order. A repeated key overwrites the earlier value and clears the
         // same bit again, which changes nothing further.
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // selectName leaves an unknown name unread, so both the name and its value are
               // skipped.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  realName = this.stringAdapter.fromJson(reader);
                  if (realName == null) {
                     throw Util.unexpectedNull("realName", "realName", reader);
                  }
                  mask &= ~0x1;
                  break;
               case 1:
                  // gender has no null check: an explicit JSON null is stored, and the bit is
                  // still cleared, so null is passed on as a supplied value.
                  gender = this.genderAdapter.fromJson(reader);
                  mask &= ~0x2;
                  break;
               case 2:
                  birthday = this.nullableDateAdapter.fromJson(reader);
                  mask &= ~0x4;
                  break;
               case 3:
                  avatar = this.stringAdapter.fromJson(reader);
                  if (avatar == null) {
                     throw Util.unexpectedNull("avatar", "avatar", reader);
                  }
                  mask &= ~0x8;
                  break;
               case 4:
                  // The four type ids and workAge follow this same nullable pattern: store the
                  // result as is and clear the bit.
                  majorWTypeId = this.nullableIntAdapter.fromJson(reader);
                  mask &= ~0x10;
                  break;
               case 5:
                  majorSWTypeId = this.nullableIntAdapter.fromJson(reader);
                  mask &= ~0x20;
                  break;
               case 6:
                  secWTypeId = this.nullableIntAdapter.fromJson(reader);
                  mask &= ~0x40;
                  break;
               case 7:
                  secSWTypeId = this.nullableIntAdapter.fromJson(reader);
                  mask &= ~0x80;
                  break;
               case 8:
                  nation = this.stringAdapter.fromJson(reader);
                  if (nation == null) {
                     throw Util.unexpectedNull("nation", "nation", reader);
                  }
                  mask &= ~0x100;
                  break;
               case 9:
                  workAge = this.nullableIntAdapter.fromJson(reader);
                  mask &= ~0x200;
                  break;
               case 10:
                  wantPro = this.stringAdapter.fromJson(reader);
                  if (wantPro == null) {
                     throw Util.unexpectedNull("wantPro", "wantPro", reader);
                  }
                  mask &= ~0x400;
                  break;
               case 11:
                  wantCity = this.stringAdapter.fromJson(reader);
                  if (wantCity == null) {
                     throw Util.unexpectedNull("wantCity", "wantCity", reader);
                  }
                  mask &= ~0x800;
                  break;
               case 12:
                  workStatus = this.nullableWorkStatusAdapter.fromJson(reader);
                  mask &= ~0x1000;
                  break;
               case 13:
                  intro = this.stringAdapter.fromJson(reader);
                  if (intro == null) {
                     throw Util.unexpectedNull("intro", "intro", reader);
                  }
                  mask &= ~0x2000;
                  break;
               default:
                  break;
            }
         }

         reader.endObject();
         RequestUpdateNameCard card;
         // -16384 equals -(1 << 14), which is -1 with bits 0 to 13 cleared, meaning all 14 keys
         // were read. For example, a body with only realName and intro gives -1 & ~0x1 & ~0x2000 =
         // -8194, so the reflective branch runs.
         if (mask == -16384) {
            card = new RequestUpdateNameCard(realName, gender, birthday, avatar, majorWTypeId, majorSWTypeId, secWTypeId, secSWTypeId, nation, workAge, wantPro, wantCity, workStatus, intro);
         } else {
            // Some properties were absent: use the synthetic constructor that fills in their defaults.
            Constructor<RequestUpdateNameCard> constructor = this.constructorRef;
            if (constructor == null) {
               // Parameter types mirror the 14 properties in constructor order, then an int for
               // the mask and the marker type. Any mismatch with RequestUpdateNameCard makes the
               // lookup throw NoSuchMethodException, which rethrow passes on.
               constructor = RequestUpdateNameCard.class
                  .getDeclaredConstructor(
                     String.class,
                     Gender.class,
                     Date.class,
                     String.class,
                     Integer.class,
                     Integer.class,
                     Integer.class,
                     Integer.class,
                     String.class,
                     Integer.class,
                     String.class,
                     String.class,
                     WorkStatus.class,
                     String.class,
                     Integer.TYPE,
                     Util.DEFAULT_CONSTRUCTOR_MARKER
                  );
               this.constructorRef = constructor;
            }

            // mask is boxed for the int parameter, and null fills the marker parameter.
            card = constructor.newInstance(realName, gender, birthday, avatar, majorWTypeId, majorSWTypeId, secWTypeId, secSWTypeId, nation, workAge, wantPro, wantCity, workStatus, intro, mask, null);
         }

         return card;
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves through rethrow with its original type.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      RequestUpdateNameCard card = (RequestUpdateNameCard) value;
      // The cast has already run by this point; a null value is refused with a hint to wrap the
      // adapter in nullSafe().
      if (card == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("realName");
      this.stringAdapter.toJson(writer, card.realName);
      writer.name("gender");
      this.genderAdapter.toJson(writer, card.gender);
      writer.name("birthday");
      this.nullableDateAdapter.toJson(writer, card.birthday);
      writer.name("avatar");
      this.stringAdapter.toJson(writer, card.avatar);
      writer.name("majorWTypeId");
      this.nullableIntAdapter.toJson(writer, card.majorWTypeId);
      writer.name("majorSWTypeId");
      this.nullableIntAdapter.toJson(writer, card.majorSWTypeId);
      writer.name("secWTypeId");
      this.nullableIntAdapter.toJson(writer, card.secWTypeId);
      writer.name("secSWTypeId");
      this.nullableIntAdapter.toJson(writer, card.secSWTypeId);
      writer.name("nation");
      this.stringAdapter.toJson(writer, card.nation);
      writer.name("workAge");
      this.nullableIntAdapter.toJson(writer, card.workAge);
      writer.name("wantPro");
      this.stringAdapter.toJson(writer, card.wantPro);
      writer.name("wantCity");
      this.stringAdapter.toJson(writer, card.wantCity);
      writer.name("workStatus");
      this.nullableWorkStatusAdapter.toJson(writer, card.workStatus);
      writer.name("intro");
      this.stringAdapter.toJson(writer, card.intro);
      writer.endObject();
   }

   // Rethrows checked exceptions (I/O, reflection) unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The return type only lets callers write throw rethrow(...); the method always throws.
      throw (T) thrown;
   }
}
