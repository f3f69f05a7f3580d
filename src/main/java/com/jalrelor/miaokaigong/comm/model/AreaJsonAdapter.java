/*
 * Converts Area values to and from JSON objects holding two string properties, "code" and "name",
 * using one string adapter taken from the Moshi instance. Reading accepts the properties in any
 * order and skips unknown keys. An explicit null and an absent property are both rejected with a
 * Moshi exception. Writing emits both keys in a fixed order.
 */
package com.jalrelor.miaokaigong.comm.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class AreaJsonAdapter extends JsonAdapter<Area> {
   /**
    * Option indexes match the switch cases in fromJson: 0 is "code" and 1 is "name".
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public AreaJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("code", "name");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
   }

   @Override
   public Area fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String code = null;
      String name = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // selectName gives -1 for a key not in options, so both the name and its value are
            // skipped to leave the reader on the next property.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // If a key is repeated, its later value overwrites the earlier one.
               code = this.stringAdapter.fromJson(reader);
               if (code == null) {
                  throw Util.unexpectedNull("code", "code", reader);
               }
               break;
            case 1:
               name = this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
         }
      }

      reader.endObject();
      // These checks run only after endObject, so when both keys are absent the error names
      // "code", the first one checked.
      if (code == null) {
         throw Util.missingProperty("code", "code", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else {
         return new Area(code, name);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Area value_) throws IOException {
      // The adapter does not write null by itself; a null Area needs the nullSafe wrapper or this
      // throws.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("code");
         this.stringAdapter.toJson(writer, value_.code);
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Area)";
   }
}
