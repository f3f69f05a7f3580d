/*
 * Reads and writes Video as a JSON object with the keys id, videoId, videoDesc and videoUrl, using
 * Moshi-provided adapters for the int and string values. toJson always writes the four keys in
 * that order and rejects a null Video. fromJson fills whichever of the four keys are present,
 * ignores others and records absences in a bitmask. A full set goes to Video's four-argument
 * constructor, anything less to a lazily cached reflective constructor that takes the mask.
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

public final class VideoJsonAdapter extends JsonAdapter {
    /**
     * Cached after the first lookup; volatile so the reference published by one thread is visible
     * to readers on another.
     */
    public volatile Constructor<Video> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public VideoJsonAdapter(Moshi moshi) {
        // selectName reports a key by its index in this list, which the branches in fromJson rely
        // on.
        this.options = JsonReader.Options.of("id", "videoId", "videoDesc", "videoUrl");
        Class cls = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(cls, emptySet, "id");
        // A single string adapter is shared by videoId, videoDesc and videoUrl.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "videoId");
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        Video video = (Video) o;
        if (video != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(video.getId()));
            writer.name("videoId");
            this.stringAdapter.toJson(writer, video.videoId);
            writer.name("videoDesc");
            this.stringAdapter.toJson(writer, video.videoDesc);
            writer.name("videoUrl");
            this.stringAdapter.toJson(writer, video.videoUrl);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Video video;
            Integer id = 0;
            reader.beginObject();
            String str = null;
            String str2 = null;
            String str3 = null;
            // Mask of unread properties: -1 sets every bit, and the id, videoId, videoDesc and
            // videoUrl branches clear bits 0, 1, 2 and 3.
            int i = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        id = this.intAdapter.fromJson(reader);
                        // A JSON null is an error for every key, not a request for a default; if a
                        // key repeats, the last value wins.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        i &= -2;
                    } else if (index == 1) {
                        str = this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.unexpectedNull("videoId", "videoId", reader);
                        }
                        i &= -3;
                    } else if (index == 2) {
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("videoDesc", "videoDesc", reader);
                        }
                        i &= -5;
                    } else if (index == 3) {
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw Util.unexpectedNull("videoUrl", "videoUrl", reader);
                        }
                        i &= -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // every property was read, so the primary constructor can be used
            if (i == -16) {
                video = new Video(id.intValue(), str, str2, str3);
            } else {
                // Example: JSON with only videoId and videoDesc clears bits 1 and 2, giving -1 &
                // -3 & -5 = -7; bits 0 and 3 remain set, marking id and videoUrl as absent for
                // this constructor.
                Constructor constructor = constructorRef;
                if (constructor == null) {
                    constructor = Video.class.getDeclaredConstructor(new Class[]{Integer.TYPE, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                video = (Video) constructor.newInstance(new Object[]{id, str, str2, str3, Integer.valueOf(i), null});
            }
            return video;
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, including checked reflection exceptions, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Video)";
    }

    // rethrows checked exceptions (e.g. from reflection) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
