/*
 * Converts WorkType values to and from JSON objects with an int "id", a string "workerType" and a
 * "subTypes" list of WorkType.SubType. Any of the three keys may be absent. mask0 records which
 * keys were seen. When all were seen, the public constructor is used. When any is missing, a
 * reflective constructor receives the mask and fills in the missing arguments. That constructor is
 * looked up on first use and cached in workTypeConstructor. A JSON null for any key still throws.
 */
package com.jalrelor.miaokaigong.comm.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class WorkTypeJsonAdapter extends JsonAdapter<WorkType> {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<String> stringAdapter;
   /**
    * Reads and writes the whole subTypes array, handling each element as WorkType.SubType through
    * Moshi.
    */
   public final JsonAdapter<List<WorkType.SubType>> listAdapter;
   /**
    * Volatile so the cached constructor is visible across threads; a race only repeats the same
    * lookup.
    */
   public volatile Constructor<WorkType> workTypeConstructor;

   public WorkTypeJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "workerType", "subTypes");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, WorkType.SubType.class), EmptySet.INSTANCE, "subTypes");
   }

   @Override
   public WorkType fromJson(JsonReader reader) {
      try {
         // Starts at 0 rather than null because the matching constructor parameter is a primitive
         // int. newInstance cannot pass null into a primitive parameter.
         Integer id = 0;
         reader.beginObject();
         String workerType = null;
         // Bits 0, 1 and 2 stand for id, workerType and subTypes not yet read.
         int mask0 = -1;
         List subTypes = null;

         while(reader.hasNext()) {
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

                  mask0 &= -2;
                  break;
               case 1:
                  workerType = this.stringAdapter.fromJson(reader);
                  if (workerType == null) {
                     // The error for this key names the property "name" and the JSON key
                     // "workerType", both as given here.
                     throw Util.unexpectedNull("name", "workerType", reader);
                  }

                  mask0 &= -3;
                  break;
               case 2:
                  subTypes = this.listAdapter.fromJson(reader);
                  if (subTypes == null) {
                     throw Util.unexpectedNull("subTypes", "subTypes", reader);
                  }

                  // -2, -3 and -5 each clear one bit; all three cleared from -1 gives -8.
                  mask0 &= -5;
            }
         }

         reader.endObject();
         WorkType workType;
         // For example, when only id and subTypes are present, the mask is -3. Bit 1 stays set, so
         // the reflective path replaces the null workerType.
         if (mask0 == -8) {
            workType = new WorkType(id, workerType, subTypes);
         } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults
            Constructor localConstructor = this.workTypeConstructor;
            if (localConstructor == null) {
               // The trailing int and marker parameters tell this constructor apart from the
               // public three-argument one.
               localConstructor = WorkType.class.getDeclaredConstructor(Integer.TYPE, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.workTypeConstructor = localConstructor;
            }

            // id is unboxed to int by reflection, which is why it must never be null here.
            workType = (WorkType)localConstructor.newInstance(id, workerType, subTypes, mask0, null);
         }

         return workType;
      } catch (Throwable thrown) {
         // Rethrows checked IOException and reflection exceptions unchanged, since fromJson
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, WorkType value_) throws IOException {
      if (value_ == null) {
         // A null WorkType throws; wrap with nullSafe to write nulls.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.intAdapter.toJson(writer, value_.id);
         writer.name("workerType");
         this.stringAdapter.toJson(writer, value_.workerType);
         writer.name("subTypes");
         this.listAdapter.toJson(writer, value_.subTypes);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(WorkType)";
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
