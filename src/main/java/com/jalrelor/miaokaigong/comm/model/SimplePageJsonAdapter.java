/*
 * Converts SimplePage values to and from JSON objects with a long "total", a long "pages" and a
 * "records" array of element type T. Moshi supplies the actual type argument in the types array
 * when it creates this adapter. That type fixes the element type of the list adapter that reads
 * and writes records. Reading ignores unknown keys and needs all three properties present and
 * non-null. Writing emits total, pages and records in order.
 */
package com.jalrelor.miaokaigong.comm.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class SimplePageJsonAdapter<T> extends JsonAdapter<SimplePage<T>> {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   /**
    * Built from the single type argument, for example List<Area> when the page holds Area records.
    */
   public final JsonAdapter<List<T>> listOfTAdapter;

   /**
    * types must hold exactly one entry, the argument for T. A call with two entries fails with the
    * message ending "received 2".
    */
   public SimplePageJsonAdapter(Moshi moshi, Type[] types) {
      boolean singleType = false;
      if (types.length == 1) {
         singleType = true;
      }

      if (!singleType) {
         String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length;
         throw new IllegalArgumentException(message.toString());
      } else {
         this.options = JsonReader.Options.of("total", "pages", "records");
         // The adapter is for primitive long, but fromJson can still return null for a JSON null,
         // which the read loop checks.
         this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "total");
         Type elementType = types[0];
         this.listOfTAdapter = moshi.adapter(Types.newParameterizedType(List.class, elementType), EmptySet.INSTANCE, "records");
      }
   }

   @Override
   public SimplePage<T> fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long total = null;
      Long pages = null;
      // Raw List because the element type is only known at run time through listOfTAdapter.
      List records = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unknown keys are skipped, name and value, so extra paging fields from the source are
            // ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // Repeated keys overwrite earlier values; the last occurrence wins.
               total = this.longAdapter.fromJson(reader);
               if (total == null) {
                  throw Util.unexpectedNull("total", "total", reader);
               }
               break;
            case 1:
               pages = this.longAdapter.fromJson(reader);
               if (pages == null) {
                  throw Util.unexpectedNull("pages", "pages", reader);
               }
               break;
            case 2:
               records = this.listOfTAdapter.fromJson(reader);
               if (records == null) {
                  throw Util.unexpectedNull("records", "records", reader);
               }
         }
      }

      reader.endObject();
      // Each value is unboxed into a long only after its null check, so the unboxing never meets
      // null. Absence is reported in the order total, pages, records.
      if (total == null) {
         throw Util.missingProperty("total", "total", reader);
      } else {
         long totalValue = total;
         if (pages == null) {
            throw Util.missingProperty("pages", "pages", reader);
         } else {
            long pagesValue = pages;
            if (records == null) {
               throw Util.missingProperty("records", "records", reader);
            } else {
               return new SimplePage(totalValue, pagesValue, records);
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, SimplePage<T> value_) throws IOException {
      if (value_ == null) {
         // Writing null throws; nullable pages need nullSafe.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("total");
         // The long fields are boxed when passed to longAdapter.
         this.longAdapter.toJson(writer, value_.total);
         writer.name("pages");
         this.longAdapter.toJson(writer, value_.pages);
         writer.name("records");
         this.listOfTAdapter.toJson(writer, value_.records);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SimplePage)";
   }
}
