/*
 * Converts RequestPublishJob values to and from JSON objects with fourteen named properties, using
 * Moshi adapters for int, String, Double and lists of Image and Video, all obtained once in the
 * constructor. toJson writes every property in a fixed order. fromJson accepts the properties in
 * any order and ignores unknown names. It rejects JSON null for every property except lon and lat,
 * and clears one bit of a mask for each property it sees. If all fourteen appear it calls the
 * fourteen-argument constructor; otherwise it finds by reflection, caches and invokes a
 * constructor that also takes the mask, so that missing values can come from defaults.
 */
package com.jalrelor.miaokaigong.job.model;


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

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class RequestPublishJobJsonAdapter extends JsonAdapter<RequestPublishJob> {
    /**
     * Stays null until fromJson first meets incomplete JSON. It is volatile so the stored
     * reference is visible to all threads; if two threads race, each simply performs the same
     * lookup.
     */
    public volatile Constructor<RequestPublishJob> cachedConstructor;
    public final JsonAdapter<List<Image>> imageListAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * The position of each name is the index selectName returns, which fromJson uses both as its
     * switch case and as the bit it clears, so this order must stay in step with the cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<Video>> videoListAdapter;
    public final JsonAdapter<Double> doubleAdapter;

    public RequestPublishJobJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("id", "workTypeId", "subWorkTypeId", "desc", "proCode", "cityCode", "areaCode", "imgId", "contactPhone", "lon", "lat", "detailAddress", "images", "videos");
        this.options = of;
        Class cls = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> adapter = moshi.adapter(cls, emptySet, "id");
        this.intAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "desc");
        this.stringAdapter = adapter2;
        // lon and lat use the boxed Double type, and fromJson does not null-check the values this
        // adapter returns.
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "lon");
        // Types.newParameterizedType builds the List<Image> type at runtime, because a class
        // literal cannot carry the element type; the videos adapter below is built the same way.
        JsonAdapter<List<Image>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, Image.class), emptySet, "images");
        this.imageListAdapter = adapter3;
        JsonAdapter<List<Video>> adapter4 = moshi.adapter(Types.newParameterizedType(List.class, Video.class), emptySet, "videos");
        this.videoListAdapter = adapter4;
    }

    @Override
    public void toJson(JsonWriter writer, RequestPublishJob value_) throws IOException {
        // A null job is refused here rather than written as JSON null; callers that need null
        // output wrap this adapter with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        Integer id = value_.id;
        JsonAdapter<Integer> codec = this.intAdapter;
        codec.toJson(writer, id);
        writer.name("workTypeId");
        // workTypeId and subWorkTypeId reuse the int adapter already held in codec.
        codec.toJson(writer, value_.workTypeId); writer.name("subWorkTypeId");
        codec.toJson(writer, value_.subWorkTypeId); writer.name("desc");
        this.stringAdapter.toJson(writer, value_.desc);
        writer.name("proCode");
        this.stringAdapter.toJson(writer, value_.proCode);
        writer.name("cityCode");
        this.stringAdapter.toJson(writer, value_.cityCode);
        writer.name("areaCode");
        this.stringAdapter.toJson(writer, value_.areaCode);
        writer.name("imgId");
        this.stringAdapter.toJson(writer, value_.imgId);
        writer.name("contactPhone");
        this.stringAdapter.toJson(writer, value_.contactPhone);
        writer.name("lon");
        Double d = value_.lon;
        this.doubleAdapter.toJson(writer, d);
        writer.name("lat");
        Double d2 = value_.lat;
        this.doubleAdapter.toJson(writer, d2);
        writer.name("detailAddress");
        this.stringAdapter.toJson(writer, value_.detailAddress);
        writer.name("images");
        this.imageListAdapter.toJson(writer, value_.images);
        writer.name("videos");
        this.videoListAdapter.toJson(writer, value_.videos);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RequestPublishJob)";
    }

    @Override
    public RequestPublishJob fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // num, num2 and num3 all start at 0, so id, workTypeId and subWorkTypeId can be
            // unboxed or passed to the defaults constructor even when they are absent.
            Integer num = 0;
            // Each bit cleared marks a property that was present in the JSON
            int i = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            Double d = null;
            Double d2 = null;
            String str7 = null;
            List<Image> list = null;
            List<Video> list2 = null;
            Integer num2 = num;
            Integer num3 = num2;
            // Each pass reads one name-value pair. A name that repeats overwrites the earlier
            // value and clears the same bit again, so the mask stays correct.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names and their values are skipped, so extra fields do not cause an
                    // error.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        // Here continue acts like break: it ends this property and returns to the
                        // hasNext check.
                        continue;
                    case 0:
                        num = this.intAdapter.fromJson(reader);
                        if (num != null) {
                            // Clearing bit 0 (mask -2) records id. Each later case clears the bit
                            // of its own option index; for example, videos at index 13 uses -8193,
                            // which is ~(1 << 13).
                            i &= -2;
                            continue;
                        } else {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    case 1:
                        num2 = this.intAdapter.fromJson(reader);
                        if (num2 == null) {
                            throw Util.unexpectedNull("workTypeId", "workTypeId", reader);
                        }
                        i &= -3;
                        continue;
                    case 2:
                        num3 = this.intAdapter.fromJson(reader);
                        if (num3 == null) {
                            throw Util.unexpectedNull("subWorkTypeId", "subWorkTypeId", reader);
                        }
                        i &= -5;
                        continue;
                    case 3:
                        str = this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.unexpectedNull("desc", "desc", reader);
                        }
                        i &= -9;
                        continue;
                    case 4:
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("proCode", "proCode", reader);
                        }
                        i &= -17;
                        continue;
                    case 5:
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw Util.unexpectedNull("cityCode", "cityCode", reader);
                        }
                        i &= -33;
                        continue;
                    case 6:
                        str4 = this.stringAdapter.fromJson(reader);
                        if (str4 == null) {
                            throw Util.unexpectedNull("areaCode", "areaCode", reader);
                        }
                        i &= -65;
                        continue;
                    case 7:
                        str5 = this.stringAdapter.fromJson(reader);
                        if (str5 == null) {
                            throw Util.unexpectedNull("imgId", "imgId", reader);
                        }
                        i &= -129;
                        continue;
                    case 8:
                        str6 = this.stringAdapter.fromJson(reader);
                        if (str6 == null) {
                            throw Util.unexpectedNull("contactPhone", "contactPhone", reader);
                        }
                        i &= -257;
                        continue;
                    case 9:
                        // lon and lat skip the null check, so a JSON null leaves them null while
                        // bits 9 and 10 are still cleared.
                        d = this.doubleAdapter.fromJson(reader);
                        i &= -513;
                        continue;
                    case 10:
                        d2 = this.doubleAdapter.fromJson(reader);
                        i &= -1025;
                        continue;
                    case 11:
                        str7 = this.stringAdapter.fromJson(reader);
                        if (str7 == null) {
                            throw Util.unexpectedNull("detailAddress", "detailAddress", reader);
                        }
                        i &= -2049;
                        continue;
                    case 12:
                        // An empty JSON array gives an empty list and is accepted; only a JSON
                        // null for images or videos is refused.
                        list = this.imageListAdapter.fromJson(reader);
                        if (list == null) {
                            throw Util.unexpectedNull("images", "images", reader);
                        }
                        i &= -4097;
                        continue;
                    case 13:
                        list2 = this.videoListAdapter.fromJson(reader);
                        if (list2 == null) {
                            throw Util.unexpectedNull("videos", "videos", reader);
                        }
                        i &= -8193;
                        continue;
                }
            }
            reader.endObject();
            // All properties present: use the primary constructor, else the defaults constructor
            if (i == -16384) {
                // -16384 is -1 with its 14 low bits cleared (~0x3FFF), which only happens when
                // every case from 0 to 13 ran at least once.
                return new RequestPublishJob(num.intValue(), num2.intValue(), num3.intValue(), str, str2, str3, str4, str5, str6, d, d2, str7, list, list2);
            }
            Constructor<RequestPublishJob> constructor = this.cachedConstructor;
            if (constructor == null) {
                Class<RequestPublishJob> cls = RequestPublishJob.class;
                // The parameters are the fourteen property types, then the int mask, then Moshi's
                // marker type. A mismatch raises NoSuchMethodException, which rethrow passes up
                // unchanged.
                constructor = cls.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, Double.class, Double.class, String.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // Example: JSON holding every property except lon and lat leaves bits 9 and 10 set, so
            // i = -16384 + 512 + 1024 = -14848. d and d2 stay null, and the mask tells the
            // constructor that those two were not supplied.
            RequestPublishJob newInstance = constructor.newInstance(num, num2, num3, str, str2, str3, str4, str5, str6, d, d2, str7, list, list2, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Catching Throwable lets the checked IO and reflection exceptions raised above leave
            // a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
