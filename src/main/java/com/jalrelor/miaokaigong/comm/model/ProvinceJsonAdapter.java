/*
 * Converts Province values to and from JSON objects with string "code" and "name" and a "cities"
 * array. Each element of the array is read and written by the adapter Moshi resolves for
 * List<City>, so nested city and area data passes through that adapter. Reading ignores unknown
 * keys and needs all three properties present and non-null before it builds the Province. Writing
 * emits code, name and cities in order.
 */
package com.jalrelor.miaokaigong.comm.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class ProvinceJsonAdapter extends JsonAdapter<Province> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<City>> cityListAdapter;

   public ProvinceJsonAdapter(Moshi moshi) {
      // Positions here are the selectName results used by the switch: 0 code, 1 name, 2 cities.
      this.options = JsonReader.Options.of("code", "name", "cities");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
      // One adapter for List<City> serializes the whole array and delegates each element to
      // Moshi's City handling.
      this.cityListAdapter = moshi.adapter(Types.newParameterizedType(List.class, City.class), EmptySet.INSTANCE, "cities");
   }

   @Override
   public Province fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String code = null;
      String name = null;
      List<City> cities = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unknown keys are discarded, name first and then value, so extra server fields do not
            // break parsing.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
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
               break;
            case 2:
               // A repeated "cities" key replaces the earlier list. A JSON null throws, while an
               // empty array gives an empty list.
               cities = this.cityListAdapter.fromJson(reader);
               if (cities == null) {
                  throw Util.unexpectedNull("cities", "cities", reader);
               }
         }
      }

      reader.endObject();
      // These checks come after endObject, so an absent property is reported only once the whole
      // object has been consumed.
      if (code == null) {
         throw Util.missingProperty("code", "code", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (cities == null) {
         throw Util.missingProperty("cities", "cities", reader);
      } else {
         return new Province(code, name, cities);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Province value_) throws IOException {
      // Writing a null Province throws; nullable values need nullSafe.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("code");
         this.stringAdapter.toJson(writer, value_.code);
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.name("cities");
         this.cityListAdapter.toJson(writer, value_.cities);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Province)";
   }
}
