/*
 * Converts RequestUpdateMedias objects to and from JSON objects holding an images list and a
 * videos list, using Moshi adapters resolved once in the constructor. fromJson records which of
 * the two keys appeared in a bit mask. It calls the plain constructor when both appeared, or a
 * cached reflective constructor that takes the mask when either is missing. toJson writes both
 * keys in the same order.
 */
package com.jalrelor.miaokaigong.namecard.model;

import com.jalrelor.miaokaigong.core.model.Image;
import com.jalrelor.miaokaigong.core.model.Video;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class RequestUpdateMediasJsonAdapter extends JsonAdapter {
   /**
    * Index 0 (images) maps to mask bit 0x1 and index 1 (videos) to bit 0x2.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"images", "videos"});
   public final JsonAdapter<List<Image>> imagesAdapter;
   public final JsonAdapter<List<Video>> videosAdapter;
   public volatile Constructor<RequestUpdateMedias> constructorRef;

   public RequestUpdateMediasJsonAdapter(Moshi moshi) {
      imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), EmptySet.INSTANCE, "images");
      videosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Video.class), EmptySet.INSTANCE, "videos");
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("RequestUpdateMedias");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         List<Image> images = null;
         List<Video> videos = null;
         // Each bit still set in mask marks a property that was absent and keeps its default value.
         int mask = -1;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // For an unknown key, the unconsumed name and then its value are both skipped.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // Neither list may be JSON null: an explicit null throws instead of falling back
                  // to a default.
                  images = this.imagesAdapter.fromJson(reader);
                  if (images == null) {
                     throw Util.unexpectedNull("images", "images", reader);
                  }
                  mask &= ~0x1;
                  break;
               case 1:
                  videos = this.videosAdapter.fromJson(reader);
                  if (videos == null) {
                     throw Util.unexpectedNull("videos", "videos", reader);
                  }
                  mask &= ~0x2;
                  break;
               default:
                  break;
            }
         }

         reader.endObject();
         RequestUpdateMedias medias;
         // -4 is -1 with bits 0x1 and 0x2 cleared, so both keys were seen. With only images
         // present the mask is -2 and the reflective path runs.
         if (mask == -4) {
            medias = new RequestUpdateMedias(images, videos);
         } else {
            // Some properties were absent: use the synthetic constructor that fills in their defaults.
            Constructor<RequestUpdateMedias> constructor = this.constructorRef;
            if (constructor == null) {
               // The signature is the two List parameters, an int for the mask and the marker
               // type, matching the arguments passed to newInstance below.
               constructor = RequestUpdateMedias.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            medias = constructor.newInstance(images, videos, mask, null);
         }

         return medias;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      RequestUpdateMedias medias = (RequestUpdateMedias) value;
      // A null value is refused with a hint to use nullSafe() rather than being written as JSON
      // null.
      if (medias == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("images");
      this.imagesAdapter.toJson(writer, medias.images);
      writer.name("videos");
      this.videosAdapter.toJson(writer, medias.videos);
      writer.endObject();
   }

   // Rethrows checked exceptions (I/O, reflection) unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
