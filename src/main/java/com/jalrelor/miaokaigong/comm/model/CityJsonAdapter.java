/*
 * Converts City values to and from JSON objects with string "code" and "name" and a list "areas".
 * Reading fills local variables while it walks the properties, ignores unknown keys, and builds
 * the City only after every property is present and non-null. Each Area element is handled by the
 * list adapter that Moshi resolves for List<Area>. Writing emits code, name and areas in that
 * order.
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

public final class CityJsonAdapter extends JsonAdapter<City> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<Area>> areasAdapter;

   public CityJsonAdapter(Moshi moshi) {
      // The order of names fixes the selectName results: 0 code, 1 name, 2 areas.
      this.options = JsonReader.Options.of("code", "name", "areas");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
      // The parameterized type makes Moshi return an adapter for the whole list, which handles
      // each element as an Area.
      this.areasAdapter = moshi.adapter(Types.newParameterizedType(List.class, Area.class), EmptySet.INSTANCE, "areas");
   }

   @Override
   public City fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String code = null;
      String name = null;
      List<Area> areas = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // An unknown key is skipped in two steps, its name and then its value, whether that
            // value is a scalar, array or object.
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
               // A JSON null for areas throws here; an empty array is accepted and gives an empty
               // list.
               areas = this.areasAdapter.fromJson(reader);
               if (areas == null) {
                  throw Util.unexpectedNull("areas", "areas", reader);
               }
         }
      }

      reader.endObject();
      // When several properties are absent, only the first in the order code, name, areas is
      // reported.
      if (code == null) {
         throw Util.missingProperty("code", "code", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (areas == null) {
         throw Util.missingProperty("areas", "areas", reader);
      } else {
         return new City(code, name, areas);
      }
   }

   @Override
   public void toJson(JsonWriter writer, City value_) throws IOException {
      // A null City throws unless the caller wraps this adapter with nullSafe.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("code");
         this.stringAdapter.toJson(writer, value_.code);
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.name("areas");
         this.areasAdapter.toJson(writer, value_.areas);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(City)";
   }
}
