/*
 * Converts Image objects to and from JSON objects with the keys id, imgId, imgDesc and imgUrl,
 * delegating the int and string values to adapters obtained from Moshi. Writing emits all four
 * keys in a fixed order and rejects a null Image. Reading collects whichever known keys appear,
 * skips unknown ones and tracks in a bitmask which were seen. With all four it calls Image's
 * four-argument constructor; otherwise it uses a cached reflective constructor that also receives
 * the mask.
 */
package com.jalrelor.miaokaigong.core.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class ImageJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first partial object and reused afterwards; volatile so a constructor
     * stored by one thread is seen by others.
     */
    public volatile Constructor<Image> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public ImageJsonAdapter(Moshi moshi) {
        // Order matters: selectName returns the position in this list, so 0 is id, 1 imgId, 2
        // imgDesc and 3 imgUrl.
        this.options = JsonReader.Options.of("id", "imgId", "imgDesc", "imgUrl");
        Class cls = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(cls, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "imgId");
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        Image image = (Image) o;
        if (image != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(image.getId()));
            writer.name("imgId");
            this.stringAdapter.toJson(writer, image.imgId);
            writer.name("imgDesc");
            this.stringAdapter.toJson(writer, image.imgDesc);
            writer.name("imgUrl");
            this.stringAdapter.toJson(writer, image.imgUrl);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Integer id = 0;
            reader.beginObject();
            String str = null;
            String str2 = null;
            String str3 = null;
            // All bits start set, and reading a key clears its bit (bit 0 id, bit 1 imgId, bit 2
            // imgDesc, bit 3 imgUrl), so a bit still set marks a property absent from the JSON.
            int i = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        id = this.intAdapter.fromJson(reader);
                        // A key present with a JSON null is rejected rather than defaulted; a
                        // repeated key overwrites the earlier value.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        i &= -2;
                    } else if (index == 1) {
                        str = this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.unexpectedNull("imgId", "imgId", reader);
                        }
                        i &= -3;
                    } else if (index == 2) {
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("imgDesc", "imgDesc", reader);
                        }
                        i &= -5;
                    } else if (index == 3) {
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw Util.unexpectedNull("imgUrl", "imgUrl", reader);
                        }
                        i &= -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Image image;
            // every property was read, so the primary constructor can be used
            if (i == -16) {
                image = new Image(id.intValue(), str, str2, str3);
            } else {
                // Example: with only id and imgUrl present the mask is -1 & -2 & -9 = -10, leaving
                // bits 1 and 2 set, which marks imgId and imgDesc as absent for this constructor
                // while str and str2 are passed as null.
                Constructor constructor = constructorRef;
                if (constructor == null) {
                    constructor = Image.class.getDeclaredConstructor(new Class[]{Integer.TYPE, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                image = (Image) constructor.newInstance(new Object[]{id, str, str2, str3, Integer.valueOf(i), null});
            }
            return image;
        } catch (Throwable thrown) {
            // Every failure, including the JsonDataException from the null checks and reflection
            // exceptions, propagates as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Image)";
    }

    // rethrows checked exceptions (e.g. from reflection) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
