/*
 * Converts ResultPin to and from a JSON object whose only member is endTime, a Date handled by the
 * Date adapter the given Moshi instance supplies. Writing emits that one member. Reading ignores
 * every other member and fails if endTime is absent or its adapter yields null.
 */
package com.jalrelor.miaokaigong.pin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class ResultPinJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Date> dateAdapter;

   public ResultPinJsonAdapter(Moshi moshi){
      this.options = JsonReader.Options.of("endTime");
      // The Date conversion is looked up from Moshi, so the JSON form of endTime depends on the
      // adapters registered with that Moshi instance.
      this.dateAdapter = moshi.adapter(Date.class, (Set) EmptySet.INSTANCE, "endTime");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ResultPin pin = (ResultPin)value;
      if (pin == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("endTime");
         this.dateAdapter.toJson(writer, pin.endTime);
         writer.endObject();
      }
   }

   @Override
   public final String toString(){
      return "GeneratedJsonAdapter(ResultPin)";
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Date endTime = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            // Only index 0 exists because the options table holds a single name; any other name
            // returns -1 and is skipped below.
            if (index == 0) {
               endTime = this.dateAdapter.fromJson(reader);
               if (endTime == null){
                  throw Util.unexpectedNull("endTime", "endTime", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      if (endTime == null){
         throw Util.missingProperty("endTime", "endTime", reader);
      } else {
         return new ResultPin(endTime);
      }
   }
}
