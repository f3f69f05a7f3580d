/*
 * Converts Nation values to and from JSON objects with string "type", "code" and "value". Unlike
 * the strict readers, this reader lets any of these keys be absent. Each key read clears one bit
 * of mask0. When all three are seen, the public constructor is used. Otherwise a reflective
 * constructor receives the mask so that it can fill in the absent arguments. That constructor is
 * looked up once and cached in nationConstructor.
 */
package com.jalrelor.miaokaigong.comm.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class NationJsonAdapter extends JsonAdapter<Nation> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   /**
    * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
    * looks it up once and the result is the same.
    */
   public volatile Constructor<Nation> nationConstructor;

   public NationJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("type", "code", "value");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
   }

   @Override
   public Nation fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // All bits start set, and each bit marks a property not yet read: bit 0 type, bit 1 code,
         // bit 2 value.
         int mask0 = -1;
         String type = null;
         String code = null;
         String value = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  type = this.stringAdapter.fromJson(reader);
                  if (type == null) {
                     throw Util.unexpectedNull("type", "type", reader);
                  }

                  // -2 clears bit 0, -3 clears bit 1 and -5 clears bit 2.
                  mask0 &= -2;
                  break;
               case 1:
                  code = this.stringAdapter.fromJson(reader);
                  if (code == null) {
                     throw Util.unexpectedNull("code", "code", reader);
                  }

                  mask0 &= -3;
                  break;
               case 2:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("value__", "value", reader);
                  }

                  mask0 &= -5;
            }
         }

         reader.endObject();
         Nation nation;
         // -1 with bits 0, 1 and 2 cleared is -8, which means all three properties were read. With
         // only type and value present, the mask is -6 and bit 1 still marks code as absent.
         if (mask0 == -8) {
            nation = new Nation(type, code, value);
         } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults
            Constructor<Nation> localConstructor = this.nationConstructor;
            if (localConstructor == null) {
               localConstructor = Nation.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.nationConstructor = localConstructor;
            }

            // Absent strings are passed as null, and their set mask bits tell the constructor
            // which arguments to replace. The last argument fills the marker parameter.
            nation = localConstructor.newInstance(type, code, value, mask0, null);
         }

         return nation;
      } catch (Throwable thrown) {
         // Rethrows IOException and reflection errors unchanged, although fromJson declares no
         // checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Nation value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("type");
         this.stringAdapter.toJson(writer, value_.type);
         writer.name("code");
         this.stringAdapter.toJson(writer, value_.code);
         writer.name("value");
         this.stringAdapter.toJson(writer, value_.value);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Nation)";
   }

   /**
    * The unchecked cast to T lets a checked Throwable leave without being declared or wrapped.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
