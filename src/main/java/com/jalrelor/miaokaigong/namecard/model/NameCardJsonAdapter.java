/*
 * Converts NameCard objects to and from JSON objects with Moshi, reading and writing 27 named
 * properties. The constructor gets one delegate adapter per property type from the Moshi instance,
 * and fromJson and toJson pass each property's value through those delegates. While reading,
 * fromJson gathers values into locals and clears one bit of an int mask for each property it
 * finds. When the object ends, a mask with every property bit cleared calls the NameCard
 * constructor directly. Any other mask goes through a constructor that is looked up by reflection,
 * also takes the mask, and is cached in constructorRef after the first lookup.
 */
package com.jalrelor.miaokaigong.namecard.model;

import com.jalrelor.miaokaigong.core.model.Image;
import com.jalrelor.miaokaigong.core.model.Video;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptySet;

import enums.CardState;
import com.jalrelor.miaokaigong.core.account.model.CertLevel;
import com.jalrelor.miaokaigong.job.model.Gender;

import com.squareup.moshi.internal.Util;

public final class NameCardJsonAdapter extends JsonAdapter {
   /**
    * Each name's position is both the case number selectName returns in fromJson and the bit that
    * case clears in mask: the name at index i clears 1 << i, so "certs" at index 16 clears
    * 0x10000. Reordering, adding or removing a name means renumbering the cases, the bits and the
    * all-present constant together.
    */
   public final JsonReader.Options options = JsonReader.Options.of(
         new String[]{
               "id",
               "name",
               "gender",
               "avatarUrl",
               "certLevel",
               "majorWType",
               "majorSWType",
               "secWType",
               "secSWType",
               "phone",
               "wantPro",
               "wantProCode",
               "wantCity",
               "wantCityCode",
               "intro",
               "projects",
               "certs",
               "fullRate",
               "cardState",
               "top",
               "topEndTime",
               "images",
               "videos",
               "birthday",
               "age",
               "workAge",
               "nation"
         }
   );
   public final JsonAdapter<Integer> intAdapter;
   /**
    * One String adapter serves every String property when reading and writing; the "name" passed
    * when it is created refers only to the first property that asked for it.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Gender> genderAdapter;
   public final JsonAdapter<CertLevel> certLevelAdapter;
   public final JsonAdapter<List<NameCardDetail.Project>> projectsAdapter;
   public final JsonAdapter<List<NameCardDetail.Cert>> certsAdapter;
   public final JsonAdapter<Float> floatAdapter;
   public final JsonAdapter<CardState> cardStateAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Shared by topEndTime and birthday; fromJson stores whatever it returns for either, null
    * included.
    */
   public final JsonAdapter<Date> dateAdapter;
   public final JsonAdapter<List<Image>> imagesAdapter;
   public final JsonAdapter<List<Video>> videosAdapter;
   /**
    * Boxed Integer adapter shared by age and workAge, whose null results are kept. id instead goes
    * through intAdapter, which was asked for the primitive int type.
    */
   public final JsonAdapter<Integer> nullableIntAdapter;
   /**
    * Lazily filled cache of the constructor that fromJson uses when some property is absent.
    * volatile makes a constructor stored by one thread visible to others; two threads racing on
    * the first lookup simply resolve the same constructor twice.
    */
   public volatile Constructor<NameCard> constructorRef;

   /**
    * Resolves every delegate adapter once, up front, with no qualifier annotations (EmptySet), so
    * fromJson and toJson do no adapter lookups per call.
    */
   public NameCardJsonAdapter(Moshi moshi) {
      intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
      stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
      certLevelAdapter = moshi.adapter(CertLevel.class, EmptySet.INSTANCE, "certLevel");
      projectsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NameCardDetail.Project.class), EmptySet.INSTANCE, "projects");
      certsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NameCardDetail.Cert.class), EmptySet.INSTANCE, "certs");
      floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "fullRate");
      cardStateAdapter = moshi.adapter(CardState.class, EmptySet.INSTANCE, "cardState");
      booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "top");
      dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "topEndTime");
      imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), EmptySet.INSTANCE, "images");
      videosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Video.class), EmptySet.INSTANCE, "videos");
      nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "age");
   }

   /**
    * Returns the fixed text GeneratedJsonAdapter(NameCard), whatever the adapter's state.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("NameCard");
      builder.append(')');
      return builder.toString();
   }

   /**
    * Reads one JSON object into a NameCard. Keys not in options are skipped, and a repeated key
    * overwrites the earlier value. A JSON null fails with the exception from Util.unexpectedNull,
    * except for topEndTime, birthday, age and workAge, which accept null.
    */
   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         // id, fullRate and top start as non-null boxed placeholders. When they are absent they
         // still reach the reflective constructor, whose parameters for them are primitive int,
         // float and boolean and cannot take null.
         Integer id = 0;
         Float fullRate = 0.0F;
         Boolean top = Boolean.FALSE;
         reader.beginObject();
         // Each bit still set in mask marks a property that was absent and keeps its default value.
         int mask = -1;
         // Every other property starts as null and stays null if its key never appears; the mask,
         // not these nulls, records which ones were missing.
         String name = null;
         Gender gender = null;
         String avatarUrl = null;
         CertLevel certLevel = null;
         String majorWType = null;
         String majorSWType = null;
         String secWType = null;
         String secSWType = null;
         String phone = null;
         String wantPro = null;
         String wantProCode = null;
         String wantCity = null;
         String wantCityCode = null;
         String intro = null;
         List<NameCardDetail.Project> projects = null;
         List<NameCardDetail.Cert> certs = null;
         CardState cardState = null;
         Date topEndTime = null;
         List<Image> images = null;
         List<Video> videos = null;
         Date birthday = null;
         Integer age = null;
         Integer workAge = null;
         String nation = null;

         // Members are handled in whatever order they arrive; the order of options places no
         // demand on the input.
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // selectName returns -1 for a key that is not in options without consuming it, so
               // the name and then its value must both be skipped to reach the next member.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               // Every case follows one pattern: read with the delegate, reject a null result
               // where the property may not be null, then clear the property's own bit.
               case 0:
                  id = this.intAdapter.fromJson(reader);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }
                  mask &= ~0x1;
                  break;
               case 1:
                  name = this.stringAdapter.fromJson(reader);
                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader);
                  }
                  mask &= ~0x2;
                  break;
               case 2:
                  gender = this.genderAdapter.fromJson(reader);
                  if (gender == null) {
                     throw Util.unexpectedNull("gender", "gender", reader);
                  }
                  mask &= ~0x4;
                  break;
               case 3:
                  avatarUrl = this.stringAdapter.fromJson(reader);
                  if (avatarUrl == null) {
                     throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader);
                  }
                  mask &= ~0x8;
                  break;
               case 4:
                  certLevel = this.certLevelAdapter.fromJson(reader);
                  if (certLevel == null) {
                     throw Util.unexpectedNull("certLevel", "certLevel", reader);
                  }
                  mask &= ~0x10;
                  break;
               case 5:
                  majorWType = this.stringAdapter.fromJson(reader);
                  if (majorWType == null) {
                     throw Util.unexpectedNull("majorWType", "majorWType", reader);
                  }
                  mask &= ~0x20;
                  break;
               case 6:
                  majorSWType = this.stringAdapter.fromJson(reader);
                  if (majorSWType == null) {
                     throw Util.unexpectedNull("majorSWType", "majorSWType", reader);
                  }
                  mask &= ~0x40;
                  break;
               case 7:
                  secWType = this.stringAdapter.fromJson(reader);
                  if (secWType == null) {
                     throw Util.unexpectedNull("secWType", "secWType", reader);
                  }
                  mask &= ~0x80;
                  break;
               case 8:
                  secSWType = this.stringAdapter.fromJson(reader);
                  if (secSWType == null) {
                     throw Util.unexpectedNull("secSWType", "secSWType", reader);
                  }
                  mask &= ~0x100;
                  break;
               case 9:
                  phone = this.stringAdapter.fromJson(reader);
                  if (phone == null) {
                     throw Util.unexpectedNull("phone", "phone", reader);
                  }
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
                  wantProCode = this.stringAdapter.fromJson(reader);
                  if (wantProCode == null) {
                     throw Util.unexpectedNull("wantProCode", "wantProCode", reader);
                  }
                  mask &= ~0x800;
                  break;
               case 12:
                  wantCity = this.stringAdapter.fromJson(reader);
                  if (wantCity == null) {
                     throw Util.unexpectedNull("wantCity", "wantCity", reader);
                  }
                  mask &= ~0x1000;
                  break;
               case 13:
                  wantCityCode = this.stringAdapter.fromJson(reader);
                  if (wantCityCode == null) {
                     throw Util.unexpectedNull("wantCityCode", "wantCityCode", reader);
                  }
                  mask &= ~0x2000;
                  break;
               case 14:
                  intro = this.stringAdapter.fromJson(reader);
                  if (intro == null) {
                     throw Util.unexpectedNull("intro", "intro", reader);
                  }
                  mask &= ~0x4000;
                  break;
               case 15:
                  projects = this.projectsAdapter.fromJson(reader);
                  if (projects == null) {
                     throw Util.unexpectedNull("projects", "projects", reader);
                  }
                  mask &= ~0x8000;
                  break;
               case 16:
                  certs = this.certsAdapter.fromJson(reader);
                  if (certs == null) {
                     throw Util.unexpectedNull("certs", "certs", reader);
                  }
                  mask &= ~0x10000;
                  break;
               case 17:
                  fullRate = this.floatAdapter.fromJson(reader);
                  if (fullRate == null) {
                     throw Util.unexpectedNull("fullRate", "fullRate", reader);
                  }
                  mask &= ~0x20000;
                  break;
               case 18:
                  cardState = this.cardStateAdapter.fromJson(reader);
                  if (cardState == null) {
                     throw Util.unexpectedNull("cardState", "cardState", reader);
                  }
                  mask &= ~0x40000;
                  break;
               case 19:
                  top = this.booleanAdapter.fromJson(reader);
                  if (top == null) {
                     throw Util.unexpectedNull("top", "top", reader);
                  }
                  mask &= ~0x80000;
                  break;
               case 20:
                  // No null check here: a JSON null for topEndTime is stored and still counts as
                  // present, clearing bit 20 (0x100000).
                  topEndTime = this.dateAdapter.fromJson(reader);
                  mask &= ~0x100000;
                  break;
               case 21:
                  images = this.imagesAdapter.fromJson(reader);
                  if (images == null) {
                     throw Util.unexpectedNull("images", "images", reader);
                  }
                  mask &= ~0x200000;
                  break;
               case 22:
                  videos = this.videosAdapter.fromJson(reader);
                  if (videos == null) {
                     throw Util.unexpectedNull("videos", "videos", reader);
                  }
                  mask &= ~0x400000;
                  break;
               case 23:
                  // birthday reuses dateAdapter and likewise accepts null.
                  birthday = this.dateAdapter.fromJson(reader);
                  mask &= ~0x800000;
                  break;
               case 24:
                  // age, and workAge in the next case, accept null as well. A present null still
                  // clears the bit, so that null is passed on as a supplied value.
                  age = this.nullableIntAdapter.fromJson(reader);
                  mask &= ~0x1000000;
                  break;
               case 25:
                  workAge = this.nullableIntAdapter.fromJson(reader);
                  mask &= ~0x2000000;
                  break;
               case 26:
                  nation = this.stringAdapter.fromJson(reader);
                  if (nation == null) {
                     throw Util.unexpectedNull("nation", "nation", reader);
                  }
                  mask &= ~0x4000000;
                  break;
               default:
                  break;
            }
         }

         reader.endObject();
         NameCard card;
         // -134217728 is -(1 << 27), which is -1 with its low 27 bits cleared, so every one of the
         // 27 properties was seen and the plain constructor can unbox id, fullRate and top. For
         // example, input holding only id and name leaves mask at -4, which falls through to the
         // reflective branch.
         if (mask == -134217728) {
            card = new NameCard(id.intValue(), name, gender, avatarUrl, certLevel, majorWType, majorSWType, secWType,
                  secSWType, phone, wantPro, wantProCode, wantCity, wantCityCode, intro, projects, certs,
                  fullRate.floatValue(), cardState, top.booleanValue(), topEndTime, images, videos, birthday, age,
                  workAge, nation);
         } else {
            // Some properties were absent: use the synthetic constructor that fills in their defaults.
            Constructor<NameCard> constructor = this.constructorRef;
            // On first use, look up the constructor whose parameters are the 27 property types,
            // then an int for the mask, then the DefaultConstructorMarker type. The list must
            // mirror NameCard's constructor order exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            if (constructor == null) {
               constructor = NameCard.class
                  .getDeclaredConstructor(
                     Integer.TYPE,
                     String.class,
                     Gender.class,
                     String.class,
                     CertLevel.class,
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     List.class,
                     List.class,
                     Float.TYPE,
                     CardState.class,
                     Boolean.TYPE,
                     Date.class,
                     List.class,
                     List.class,
                     Date.class,
                     Integer.class,
                     Integer.class,
                     String.class,
                     Integer.TYPE,
                     Util.DEFAULT_CONSTRUCTOR_MARKER
                  );
               this.constructorRef = constructor;
            }

            // Arguments follow the same order as the lookup, then mask (boxed for its int
            // parameter), then null for the marker parameter.
            card = constructor.newInstance(id, name, gender, avatarUrl, certLevel, majorWType, majorSWType, secWType,
                  secSWType, phone, wantPro, wantProCode, wantCity, wantCityCode, intro, projects, certs, fullRate,
                  cardState, top, topEndTime, images, videos, birthday, age, workAge, nation, mask, null);
         }

         return card;
      } catch (Throwable thrown) {
         // Every failure leaves through rethrow with its original type, whether it is a JSON
         // error, NoSuchMethodException, or an exception that newInstance wrapped. Callers see
         // that type even though fromJson declares none.
         throw rethrow(thrown);
      }
   }

   /**
    * Writes a NameCard as one JSON object, emitting a name for each of the 27 properties in
    * options order. The value for each, null included, is left to its delegate adapter.
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast runs before the null check, so a value of another type fails with
      // ClassCastException before reaching it.
      NameCard card = (NameCard) value;
      if (card == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("id");
      this.intAdapter.toJson(writer, card.id);
      writer.name("name");
      this.stringAdapter.toJson(writer, card.name);
      writer.name("gender");
      this.genderAdapter.toJson(writer, card.gender);
      writer.name("avatarUrl");
      this.stringAdapter.toJson(writer, card.avatarUrl);
      writer.name("certLevel");
      this.certLevelAdapter.toJson(writer, card.certLevel);
      writer.name("majorWType");
      this.stringAdapter.toJson(writer, card.majorWType);
      writer.name("majorSWType");
      this.stringAdapter.toJson(writer, card.majorSWType);
      writer.name("secWType");
      this.stringAdapter.toJson(writer, card.secWType);
      writer.name("secSWType");
      this.stringAdapter.toJson(writer, card.secSWType);
      writer.name("phone");
      this.stringAdapter.toJson(writer, card.phone);
      writer.name("wantPro");
      this.stringAdapter.toJson(writer, card.wantPro);
      writer.name("wantProCode");
      this.stringAdapter.toJson(writer, card.wantProCode);
      writer.name("wantCity");
      this.stringAdapter.toJson(writer, card.wantCity);
      writer.name("wantCityCode");
      this.stringAdapter.toJson(writer, card.wantCityCode);
      writer.name("intro");
      this.stringAdapter.toJson(writer, card.intro);
      writer.name("projects");
      this.projectsAdapter.toJson(writer, card.projects);
      writer.name("certs");
      this.certsAdapter.toJson(writer, card.certs);
      writer.name("fullRate");
      this.floatAdapter.toJson(writer, card.fullRate);
      writer.name("cardState");
      this.cardStateAdapter.toJson(writer, card.cardState);
      writer.name("top");
      this.booleanAdapter.toJson(writer, card.top);
      writer.name("topEndTime");
      this.dateAdapter.toJson(writer, card.topEndTime);
      writer.name("images");
      this.imagesAdapter.toJson(writer, card.images);
      writer.name("videos");
      this.videosAdapter.toJson(writer, card.videos);
      writer.name("birthday");
      this.dateAdapter.toJson(writer, card.birthday);
      writer.name("age");
      this.nullableIntAdapter.toJson(writer, card.age);
      writer.name("workAge");
      this.nullableIntAdapter.toJson(writer, card.workAge);
      writer.name("nation");
      this.stringAdapter.toJson(writer, card.nation);
      writer.endObject();
   }

   // Rethrows checked exceptions (I/O, reflection) unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The RuntimeException return type exists only so callers can write throw rethrow(...) and
      // the compiler treats the catch block as ending; the method itself always throws.
      throw (T) thrown;
   }
}
