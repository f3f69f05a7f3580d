/*
 * Converts ResultFileUpload values to and from JSON objects with string "fileIdentity" and
 * "accessUrl". Either key may be absent. The reader tracks which keys were seen in the bit mask
 * mask0. When both were seen, it calls the public two-argument constructor. Otherwise it calls a
 * reflective constructor that takes the mask and fills the absent arguments. That constructor is
 * resolved on first need and cached in a volatile field. Explicit JSON nulls are still rejected.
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

public final class ResultFileUploadJsonAdapter extends JsonAdapter<ResultFileUpload> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   /**
    * Cached after the first reflective lookup; concurrent first calls may each look it up, which
    * gives the same constructor.
    */
   public volatile Constructor<ResultFileUpload> resultFileUploadConstructor;

   public ResultFileUploadJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("fileIdentity", "accessUrl");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fileIdentity");
   }

   @Override
   public ResultFileUpload fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // Bit 0 set means fileIdentity not yet read, and bit 1 set means accessUrl not yet read.
         int mask0 = -1;
         String fileIdentity = null;
         String accessUrl = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  fileIdentity = this.stringAdapter.fromJson(reader);
                  if (fileIdentity == null) {
                     throw Util.unexpectedNull("fileIdentity", "fileIdentity", reader);
                  }

                  // -2 clears bit 0; -3 below clears bit 1.
                  mask0 &= -2;
                  break;
               case 1:
                  accessUrl = this.stringAdapter.fromJson(reader);
                  if (accessUrl == null) {
                     throw Util.unexpectedNull("accessUrl", "accessUrl", reader);
                  }

                  mask0 &= -3;
            }
         }

         reader.endObject();
         ResultFileUpload upload;
         // Both bits cleared from -1 gives -4. If only fileIdentity arrives, the mask is -2: bit 1
         // is still set, so the reflective path supplies accessUrl.
         if (mask0 == -4) {
            upload = new ResultFileUpload(fileIdentity, accessUrl);
         } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults
            Constructor<ResultFileUpload> localConstructor = this.resultFileUploadConstructor;
            if (localConstructor == null) {
               // Parameter list: the two strings, an int mask, and the marker type that tells this
               // constructor apart from the public one.
               localConstructor = ResultFileUpload.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.resultFileUploadConstructor = localConstructor;
            }

            // Absent values go in as null; the mask tells the constructor which arguments to
            // replace.
            upload = localConstructor.newInstance(fileIdentity, accessUrl, mask0, null);
         }

         return upload;
      } catch (Throwable thrown) {
         // Lets IOException and reflective exceptions such as InvocationTargetException leave
         // fromJson without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ResultFileUpload value_) throws IOException {
      if (value_ == null) {
         // Null input is refused here; wrap with nullSafe for nullable values.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("fileIdentity");
         this.stringAdapter.toJson(writer, value_.fileIdentity);
         writer.name("accessUrl");
         this.stringAdapter.toJson(writer, value_.accessUrl);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ResultFileUpload)";
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
