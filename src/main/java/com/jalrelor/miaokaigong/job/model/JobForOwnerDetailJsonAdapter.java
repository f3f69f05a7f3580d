/*
 * Converts JobForOwnerDetail objects to and from JSON objects with Moshi, using one adapter per
 * property type obtained from the Moshi instance in the constructor. Reading matches each key
 * against a fixed table of 27 names, decodes the value with the matching adapter into a local, and
 * clears the bit for that position in a mask. After the object closes, the mask decides between
 * calling the full constructor directly and calling, through reflection, a constructor that also
 * takes the mask and a marker argument. That reflected constructor is looked up once and kept in a
 * shared volatile field. Writing emits the same 27 names in the same order as the table.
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
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptySet;
import com.jalrelor.miaokaigong.home.model.JobSource;
import app.job.JobStatus;

import com.squareup.moshi.internal.Util;

/**
 * Holds no per-call state: every read works on locals, and the only field written after
 * construction is constructorCache.
 */
public final class JobForOwnerDetailJsonAdapter extends JsonAdapter<JobForOwnerDetail> {
    /**
     * Filled on the first read that misses a key, and volatile so a constructor stored by one
     * thread is seen by others. Two threads reading at once may both look it up and both store it,
     * which only repeats the lookup.
     */
    public volatile Constructor<JobForOwnerDetail> constructorCache;
    /**
     * Shared by id, workTypeId and subWorkTypeId. It is built for primitive int, and the cases in
     * fromJson still check its result for null and throw rather than store it.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Shared by every String property, from workType through detailAddress.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<JobStatus> stateAdapter;
    public final JsonAdapter<Date> dateAdapter;
    public final JsonAdapter<JobSource> sourceAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Same Date type as dateAdapter, but the topEndTime case stores whatever it returns, null
     * included, with no check.
     */
    public final JsonAdapter<Date> nullableDateAdapter;
    /**
     * Boxed Integer rather than int, matching the reflected constructor's Integer parameter for
     * viewedCount, whose case stores null without a check.
     */
    public final JsonAdapter<Integer> viewedCountAdapter;
    /**
     * Shared by lon and lat, and both of their cases store null without a check.
     */
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<List<Image>> imagesAdapter;
    public final JsonAdapter<List<Video>> videosAdapter;
    /**
     * The index of each name is at once the case number in fromJson, the mask bit and the
     * parameter position in both constructors. Reordering or inserting a name means changing all
     * four together.
     */
    public final JsonReader.Options options;
    public JobForOwnerDetailJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("id", "workTypeId", "workType", "subWorkTypeId", "subWorkType", "desc", "proCode", "proName", "cityCode", "cityName", "areaCode", "areaName", "imgId", "imgUrl", "state", "firstPubTime", "lastPubTime", "contactPhone", "source", "top", "topEndTime", "viewedCount", "lon", "lat", "detailAddress", "images", "videos");
        // The last argument names the property for Moshi's error message if no adapter can be
        // found for the type. It is only a label, so one adapter can serve several properties.
        intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "id");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "workType");
        stateAdapter = moshi.adapter(JobStatus.class, EmptySet.INSTANCE, "state");
        dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "firstPubTime");
        sourceAdapter = moshi.adapter(JobSource.class, EmptySet.INSTANCE, "source");
        booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "top");
        nullableDateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "topEndTime");
        viewedCountAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "viewedCount");
        doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "lon");
        // Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
        // decodes each element as an Image and not as a raw map.
        imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), EmptySet.INSTANCE, "images");
        videosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Video.class), EmptySet.INSTANCE, "videos");
    }
    public String toString() { return "GeneratedJsonAdapter(JobForOwnerDetail)"; }

    @Override
    public JobForOwnerDetail fromJson(JsonReader reader) {
        try {
            // Fails with a JsonDataException if the next token is not an object start, for example
            // a JSON null or an array.
            reader.beginObject();
            // These are placeholders, not defaults. The int and boolean parameters of the
            // reflected constructor cannot take null, so id, workTypeId, subWorkTypeId and top
            // start at 0 or false. When their key is absent, the placeholder is passed with its
            // mask bit still set.
            Integer id = 0;
            // All bits start set, and each decoded key clears bit 1 << index. With all 27 read,
            // bits 0 to 26 are zero and bits 27 to 31 stay set, giving -1 & ~0x7FFFFFF =
            // -134217728, the value tested after the loop.
            int idMask = -1;
            Integer workTypeId = id;
            Integer subWorkTypeId = id;
            String workType = null;
            String subWorkType = null;
            String desc = null;
            String proCode = null;
            String proName = null;
            String cityCode = null;
            String cityName = null;
            String areaCode = null;
            String areaName = null;
            String imgId = null;
            String imgUrl = null;
            JobStatus state = null;
            Date firstPubTime = null;
            Date lastPubTime = null;
            String contactPhone = null;
            JobSource source = null;
            Boolean top = false;
            Date topEndTime = null;
            Integer viewedCount = null;
            Double lon = null;
            Double lat = null;
            String detailAddress = null;
            List<Image> images = null;
            List<Video> videos = null;
            // Keys may arrive in any order. A repeated key overwrites the earlier value and clears
            // a bit that is already clear, so the last occurrence wins.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // -1 means the name is not in the options table. Skipping both the name and
                    // the value leaves the reader at the next key, so unknown keys are ignored
                    // rather than rejected.
                    case -1 -> {
                        reader.skipName();
                        reader.skipValue();
                    }
                    case 0 -> {
                        Integer iid = intAdapter.fromJson(reader);
                        if (iid == null) {
                            // unexpectedNull builds an exception naming the property, the JSON key
                            // and the reader's path, such as $.id. It is thrown before the bit is
                            // cleared, and the catch below passes it on unchanged.
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        id = iid;
                        idMask &= ~(1 << 0);
                    }
                    case 1 -> {
                        Integer iid = intAdapter.fromJson(reader);
                        if (iid == null) {
                            throw Util.unexpectedNull("workTypeId", "workTypeId", reader);
                        }
                        workTypeId = iid;
                        idMask &= ~(1 << 1);
                    }
                    case 2 -> {
                        String wt = stringAdapter.fromJson(reader);
                        if (wt == null) {
                            throw Util.unexpectedNull("workType", "workType", reader);
                        }
                        workType = wt;
                        idMask &= ~(1 << 2);
                    }
                    case 3 -> {
                        Integer sid = intAdapter.fromJson(reader);
                        if (sid == null) {
                            throw Util.unexpectedNull("subWorkTypeId", "subWorkTypeId", reader);
                        }
                        subWorkTypeId = sid;
                        idMask &= ~(1 << 3);
                    }
                    case 4 -> {
                        String swt = stringAdapter.fromJson(reader);
                        if (swt == null) {
                            throw Util.unexpectedNull("subWorkType", "subWorkType", reader);
                        }
                        subWorkType = swt;
                        idMask &= ~(1 << 4);
                    }
                    case 5 -> {
                        String desc_ = stringAdapter.fromJson(reader);
                        if (desc_ == null) {
                            throw Util.unexpectedNull("desc", "desc", reader);
                        }
                        desc = desc_;
                        idMask &= ~(1 << 5);
                    }
                    case 6 -> {
                        String pc = stringAdapter.fromJson(reader);
                        if (pc == null) {
                            throw Util.unexpectedNull("proCode", "proCode", reader);
                        }
                        proCode = pc;
                        idMask &= ~(1 << 6);
                    }
                    case 7 -> {
                        String pn = stringAdapter.fromJson(reader);
                        if (pn == null) {
                            throw Util.unexpectedNull("proName", "proName", reader);
                        }
                        proName = pn;
                        idMask &= ~(1 << 7);
                    }
                    case 8 -> {
                        String cc = stringAdapter.fromJson(reader);
                        if (cc == null) {
                            throw Util.unexpectedNull("cityCode", "cityCode", reader);
                        }
                        cityCode = cc;
                        idMask &= ~(1 << 8);
                    }
                    case 9 -> {
                        String cn = stringAdapter.fromJson(reader);
                        if (cn == null) {
                            throw Util.unexpectedNull("cityName", "cityName", reader);
                        }
                        cityName = cn;
                        idMask &= ~(1 << 9);
                    }
                    case 10 -> {
                        String ac = stringAdapter.fromJson(reader);
                        if (ac == null) {
                            throw Util.unexpectedNull("areaCode", "areaCode", reader);
                        }
                        areaCode = ac;
                        idMask &= ~(1 << 10);
                    }
                    case 11 -> {
                        String an = stringAdapter.fromJson(reader);
                        if (an == null) {
                            throw Util.unexpectedNull("areaName", "areaName", reader);
                        }
                        areaName = an;
                        idMask &= ~(1 << 11);
                    }
                    case 12 -> {
                        String imgId_ = stringAdapter.fromJson(reader);
                        if (imgId_ == null) {
                            throw Util.unexpectedNull("imgId", "imgId", reader);
                        }
                        imgId = imgId_;
                        idMask &= ~(1 << 12);
                    }
                    case 13 -> {
                        String imgUrl_ = stringAdapter.fromJson(reader);
                        if (imgUrl_ == null) {
                            throw Util.unexpectedNull("imgUrl", "imgUrl", reader);
                        }
                        imgUrl = imgUrl_;
                        idMask &= ~(1 << 13);
                    }
                    case 14 -> {
                        JobStatus s = stateAdapter.fromJson(reader);
                        if (s == null) {
                            throw Util.unexpectedNull("state", "state", reader);
                        }
                        state = s;
                        idMask &= ~(1 << 14);
                    }
                    case 15 -> {
                        // firstPubTime and lastPubTime must be non-null, unlike topEndTime, though
                        // all three are read through a Date adapter.
                        Date fp = dateAdapter.fromJson(reader);
                        if (fp == null) {
                            throw Util.unexpectedNull("firstPubTime", "firstPubTime", reader);
                        }
                        firstPubTime = fp;
                        idMask &= ~(1 << 15);
                    }
                    case 16 -> {
                        Date lp = dateAdapter.fromJson(reader);
                        if (lp == null) {
                            throw Util.unexpectedNull("lastPubTime", "lastPubTime", reader);
                        }
                        lastPubTime = lp;
                        idMask &= ~(1 << 16);
                    }
                    case 17 -> {
                        String cp = stringAdapter.fromJson(reader);
                        if (cp == null) {
                            throw Util.unexpectedNull("contactPhone", "contactPhone", reader);
                        }
                        contactPhone = cp;
                        idMask &= ~(1 << 17);
                    }
                    case 18 -> {
                        JobSource src = sourceAdapter.fromJson(reader);
                        if (src == null) {
                            throw Util.unexpectedNull("source", "source", reader);
                        }
                        source = src;
                        idMask &= ~(1 << 18);
                    }
                    case 19 -> {
                        // Null is rejected here as well, so top always holds a value that the
                        // constructors can unbox into their boolean parameter.
                        Boolean t = booleanAdapter.fromJson(reader);
                        if (t == null) {
                            throw Util.unexpectedNull("top", "top", reader);
                        }
                        top = t;
                        idMask &= ~(1 << 19);
                    }
                    case 20 -> {
                        // Cases 20 to 23 are the only ones that accept null. A JSON null is stored
                        // and still clears the bit, so an explicit null differs from a missing
                        // key, which leaves the bit set.
                        topEndTime = nullableDateAdapter.fromJson(reader);
                        idMask &= ~(1 << 20);
                    }
                    case 21 -> {
                        viewedCount = viewedCountAdapter.fromJson(reader);
                        idMask &= ~(1 << 21);
                    }
                    case 22 -> {
                        lon = doubleAdapter.fromJson(reader);
                        idMask &= ~(1 << 22);
                    }
                    case 23 -> {
                        lat = doubleAdapter.fromJson(reader);
                        idMask &= ~(1 << 23);
                    }
                    case 24 -> {
                        String da = stringAdapter.fromJson(reader);
                        if (da == null) {
                            throw Util.unexpectedNull("detailAddress", "detailAddress", reader);
                        }
                        detailAddress = da;
                        idMask &= ~(1 << 24);
                    }
                    case 25 -> {
                        // An empty JSON array is accepted and gives an empty list; only a JSON
                        // null is rejected.
                        List<Image> imgs = imagesAdapter.fromJson(reader);
                        if (imgs == null) {
                            throw Util.unexpectedNull("images", "images", reader);
                        }
                        images = imgs;
                        idMask &= ~(1 << 25);
                    }
                    case 26 -> {
                        List<Video> vids = videosAdapter.fromJson(reader);
                        if (vids == null) {
                            throw Util.unexpectedNull("videos", "videos", reader);
                        }
                        videos = vids;
                        idMask &= ~(1 << 26);
                    }
                    default -> {
                    }
                }
            }
            // Requires the reader to be at the closing brace, which holds once hasNext() has
            // returned false.
            reader.endObject();
            JobForOwnerDetail result;
            // All 27 properties were read: call the primary constructor; otherwise use the
            // synthetic constructor that fills defaults for the still-set bits.
            if (idMask == -134217728) {
                // The boxed id, workTypeId, subWorkTypeId and top are unboxed here. None of them
                // can be null on this path, because each starts at 0 or false and its case rejects
                // null.
                result = new JobForOwnerDetail(
                    id,
                    workTypeId,
                    workType,
                    subWorkTypeId,
                    subWorkType,
                    desc,
                    proCode,
                    proName,
                    cityCode,
                    cityName,
                    areaCode,
                    areaName,
                    imgId,
                    imgUrl,
                    state,
                    firstPubTime,
                    lastPubTime,
                    contactPhone,
                    source,
                    top,
                    topEndTime,
                    viewedCount,
                    lon,
                    lat,
                    detailAddress,
                    images,
                    videos
                );
            } else {
        // Example: a body missing only id leaves bit 0 set, so idMask is -134217728 | 1 =
        // -134217727 and this branch runs.
        Constructor<JobForOwnerDetail> ctor = constructorCache;
        if (ctor == null) {
          // The parameter list is the 27 property types in options order, then an int for the
          // mask, then Moshi's marker class. Primitive types must match exactly, or the lookup
          // throws NoSuchMethodException, which the catch below rethrows.
          ctor =
              JobForOwnerDetail.class.getDeclaredConstructor(
                  int.class,
                  int.class,
                  String.class,
                  int.class,
                  String.class,
                  String.class,
                  String.class,
                  String.class,
                  String.class,
                  String.class,
                  String.class,
                  String.class,
                  String.class,
                  String.class,
                  JobStatus.class,
                  Date.class,
                  Date.class,
                  String.class,
                  JobSource.class,
                  boolean.class,
                  Date.class,
                  Integer.class,
                  Double.class,
                  Double.class,
                  String.class,
                  List.class,
                  List.class,
                  int.class,
                  Util.DEFAULT_CONSTRUCTOR_MARKER);
          // Stored only after a successful lookup, so a failed lookup is tried again on the next
          // read that misses a key.
          constructorCache = ctor;
        }
        // idMask is passed as it stands, bits 27 to 31 included, with null for the marker
        // parameter. An exception thrown inside the constructor arrives wrapped in
        // InvocationTargetException.
        result = ctor.newInstance(
            id,
            workTypeId,
            workType,
            subWorkTypeId,
                subWorkType,
                desc,
            proCode,
            proName,
            cityCode,
            cityName,
            areaCode,
            areaName,
            imgId,
            imgUrl,
            state,
            firstPubTime,
            lastPubTime,
            contactPhone,
            source,
            top,
            topEndTime,
            viewedCount,
            lon,
            lat,
            detailAddress,
            images,
            videos,
            idMask,
            null
        );
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, including IOException from the reader, the data
            // exceptions above and reflective exceptions, so fromJson needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, JobForOwnerDetail value) throws IOException {
        // Rejects null up front. JsonAdapter's nullSafe() wrapper writes a JSON null itself and
        // never calls this method with null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Names are written in options order. If a null value is left out of the output, reading
        // that output back leaves its bit set and takes the reflected-constructor path instead of
        // the direct one.
        writer.beginObject();
        writer.name("id");
        intAdapter.toJson(writer, value.id);
        writer.name("workTypeId");
        intAdapter.toJson(writer, value.workTypeId); writer.name("workType");
        stringAdapter.toJson(writer, value.workType);
        writer.name("subWorkTypeId");
        intAdapter.toJson(writer, value.subWorkTypeId); writer.name("subWorkType");
        stringAdapter.toJson(writer, value.subWorkType);
        writer.name("desc");
        stringAdapter.toJson(writer, value.desc);
        writer.name("proCode");
        stringAdapter.toJson(writer, value.proCode);
        writer.name("proName");
        stringAdapter.toJson(writer, value.proName);
        writer.name("cityCode");
        stringAdapter.toJson(writer, value.cityCode);
        writer.name("cityName");
        stringAdapter.toJson(writer, value.cityName);
        writer.name("areaCode");
        stringAdapter.toJson(writer, value.areaCode);
        writer.name("areaName");
        stringAdapter.toJson(writer, value.areaName);
        writer.name("imgId");
        stringAdapter.toJson(writer, value.imgId);
        writer.name("imgUrl");
        stringAdapter.toJson(writer, value.imgUrl);
        writer.name("state");
        stateAdapter.toJson(writer, value.state);
        writer.name("firstPubTime");
        dateAdapter.toJson(writer, value.firstPubTime);
        writer.name("lastPubTime");
        dateAdapter.toJson(writer, value.lastPubTime);
        writer.name("contactPhone");
        stringAdapter.toJson(writer, value.contactPhone);
        writer.name("source");
        sourceAdapter.toJson(writer, value.source);
        writer.name("top");
        booleanAdapter.toJson(writer, value.top);
        writer.name("topEndTime");
        nullableDateAdapter.toJson(writer, value.topEndTime);
        writer.name("viewedCount");
        viewedCountAdapter.toJson(writer, value.viewedCount);
        writer.name("lon");
        doubleAdapter.toJson(writer, value.lon);
        writer.name("lat");
        doubleAdapter.toJson(writer, value.lat);
        writer.name("detailAddress");
        stringAdapter.toJson(writer, value.detailAddress);
        writer.name("images");
        imagesAdapter.toJson(writer, value.images);
        writer.name("videos");
        videosAdapter.toJson(writer, value.videos);
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
