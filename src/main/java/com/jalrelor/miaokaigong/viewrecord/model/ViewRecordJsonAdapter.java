/*
 * Converts ViewRecord objects, whose record property has a type argument, to and from JSON with
 * Moshi. The constructor takes the resolved type arguments and builds the record delegate from the
 * first of them, alongside shared int and date adapters. fromJson clears a mask bit for each of
 * id, firstViewTime, lastViewTime and viewCount that it meets, and it requires record in every
 * case. It then calls either the direct constructor or a cached reflective one that fills in
 * defaults for the unset bits. toJson writes the five keys in order.
 */
package com.jalrelor.miaokaigong.viewrecord.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class ViewRecordJsonAdapter<T> extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<Date> nullableDateAdapter;
   public final JsonAdapter<T> recordAdapter;
   public volatile Constructor<ViewRecord<T>> constructorRef;

   public ViewRecordJsonAdapter(Moshi moshi, Type[] types) {
      super();
      // Exactly one type argument is accepted. For ViewRecord<NameCardForStar>, types holds just
      // NameCardForStar, and the record delegate is whatever Moshi resolves for that type.
      if (types.length == 1) {
         JsonReader.Options options = JsonReader.Options.of("id", "firstViewTime", "lastViewTime", "viewCount", "record");
         this.options = options;
         Set annotations = EmptySet.INSTANCE;
         JsonAdapter adapter = moshi.adapter(Integer.TYPE, annotations, "id");
         this.intAdapter = adapter;
         adapter = moshi.adapter(Date.class, annotations, "firstViewTime");
         this.nullableDateAdapter = adapter;
         adapter = moshi.adapter(types[0], annotations, "record");
         this.recordAdapter = adapter;
      } else {
         throw new IllegalArgumentException(("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length).toString());
      }
   }

   @Override
   public ViewRecord fromJson(JsonReader reader) {
      try {
         // viewCount shares the placeholder 0 with id; both are replaced by the class defaults
         // when their keys are absent.
         Integer id = 0;
         reader.beginObject();
         Integer viewCount = id;
         int mask = -1;
         Date firstViewTime = null;
         Date lastViewTime = null;
         Object record = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = this.intAdapter.fromJson(reader);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }

                  mask &= -2;
                  break;
               case 1:
                  // Although read with the nullable date adapter, an explicit null is rejected
                  // here; only an absent key leads to the default.
                  firstViewTime = this.nullableDateAdapter.fromJson(reader);
                  if (firstViewTime == null) {
                     throw Util.unexpectedNull("firstViewTime", "firstViewTime", reader);
                  }

                  mask &= -3;
                  break;
               case 2:
                  lastViewTime = this.nullableDateAdapter.fromJson(reader);
                  if (lastViewTime == null) {
                     throw Util.unexpectedNull("lastViewTime", "lastViewTime", reader);
                  }

                  mask &= -5;
                  break;
               case 3:
                  viewCount = this.intAdapter.fromJson(reader);
                  if (viewCount == null) {
                     throw Util.unexpectedNull("viewCount", "viewCount", reader);
                  }

                  mask &= -9;
                  break;
               // record clears no bit: it has no default, so its absence is caught after the loop
               // instead of being passed to the constructor.
               case 4:
                  record = this.recordAdapter.fromJson(reader);
                  if (record == null) {
                     throw Util.unexpectedNull("record", "record", reader);
                  }
                  break;
            }
         }

         reader.endObject();
         ViewRecord result;
         // every property with a default was read
         if (mask == -16) {
            if (record == null) {
               throw Util.missingProperty("record", "record", reader);
            }

            result = new ViewRecord<>(id.intValue(), firstViewTime, lastViewTime, viewCount.intValue(), record);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The parameters are the five property types, with the record erased to Object,
               // followed by the int mask and the marker class.
               constructor = ViewRecord.class.getDeclaredConstructor(Integer.TYPE, Date.class, Date.class, Integer.TYPE, Object.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            Object[] args = new Object[7];
            args[0] = id;
            args[1] = firstViewTime;
            args[2] = lastViewTime;
            args[3] = viewCount;
            if (record == null) {
               throw Util.missingProperty("record", "record", reader);
            }

            args[4] = record;
            // For example, a body without viewCount clears only bits 0 to 2, so mask = -1 & -2 &
            // -3 & -5 = -8 keeps bit 3 set and the constructor substitutes the viewCount default.
            args[5] = mask;
            args[6] = null;
            result = (ViewRecord) constructor.newInstance(args);
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows reflection and I/O exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      ViewRecord value = (ViewRecord) object;
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         // The value read under "id" is held in recordId, so the JSON name and the field name
         // differ here.
         this.intAdapter.toJson(writer, value.recordId);
         writer.name("firstViewTime");
         this.nullableDateAdapter.toJson(writer, value.firstViewTime);
         writer.name("lastViewTime");
         this.nullableDateAdapter.toJson(writer, value.lastViewTime);
         writer.name("viewCount");
         // writes the view count, then the "record" name
         this.intAdapter.toJson(writer, value.viewCount); writer.name("record");
         // The unchecked cast to T is erased at run time; the delegate built from types[0] decides
         // how the record is written.
         this.recordAdapter.toJson(writer, (T) value.record);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ViewRecord)";
   }
}
