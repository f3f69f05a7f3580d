/*
 * Converts DictItem values to and from JSON objects with three string properties: "type", "code"
 * and "value". All three share one string adapter. Reading accepts any key order, skips unknown
 * keys, and throws on a null or absent property. It builds the DictItem only once all three are
 * present. Writing emits the keys in the fixed order type, code, value.
 */
package com.jalrelor.miaokaigong.comm.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class DictItemJsonAdapter extends JsonAdapter<DictItem> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public DictItemJsonAdapter(Moshi moshi) {
      // Index 0 is "type", 1 is "code" and 2 is "value", matching the switch cases below.
      this.options = JsonReader.Options.of("type", "code", "value");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
   }

   @Override
   public DictItem fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String type = null;
      String code = null;
      String value = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Skipping both the name and the value keeps the reader aligned on the next key.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               type = this.stringAdapter.fromJson(reader);
               if (type == null) {
                  throw Util.unexpectedNull("type", "type", reader);
               }
               break;
            case 1:
               code = this.stringAdapter.fromJson(reader);
               if (code == null) {
                  throw Util.unexpectedNull("code", "code", reader);
               }
               break;
            case 2:
               value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  // Errors for this key name the property value__ and the JSON key value, so
                  // messages can show either spelling.
                  throw Util.unexpectedNull("value__", "value", reader);
               }
         }
      }

      reader.endObject();
      // The checks run in declaration order, so with several keys absent the error names the
      // earliest of type, code, value.
      if (type == null) {
         throw Util.missingProperty("type", "type", reader);
      } else if (code == null) {
         throw Util.missingProperty("code", "code", reader);
      } else if (value == null) {
         throw Util.missingProperty("value__", "value", reader);
      } else {
         return new DictItem(type, code, value);
      }
   }

   @Override
   public void toJson(JsonWriter writer, DictItem value_) throws IOException {
      // A null DictItem is rejected with this exception; use nullSafe to allow null values.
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
      return "GeneratedJsonAdapter(DictItem)";
   }
}
