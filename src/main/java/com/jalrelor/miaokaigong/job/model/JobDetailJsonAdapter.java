/*
 * Converts JobDetail to and from JSON with Moshi, with one named JSON property for each of
 * JobDetail's 25 constructor parameters. The constructor resolves an adapter per property type
 * once. toJson writes all 25 properties in options order. fromJson reads them in any order, and
 * the options index of each name picks both the switch case and a bit in a mask of properties
 * seen. With every property present it calls JobDetail's constructor directly; otherwise it finds,
 * caches and invokes the reflective default-argument constructor with that mask, so absent
 * properties take the class's defaults.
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
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.jalrelor.miaokaigong.core.account.model.CertLevel;
import enums.EntCertLevel;

import com.squareup.moshi.internal.Util;

/**
 * The adapter is raw, so toJson receives Object and casts it, and fromJson returns Object.
 */
public final class JobDetailJsonAdapter extends JsonAdapter {
    /**
     * Set lazily by fromJson the first time some property is absent. volatile lets other threads
     * see the cached value; two threads racing only repeat the same lookup.
     */
    public volatile Constructor<JobDetail> constructorCache;
    /**
     * Built for boxed Double, so lon and lat share it and a JSON null reads back as null.
     */
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<CertLevel> certLevelAdapter;
    public final JsonAdapter<EntCertLevel> entCertLevelAdapter;
    /**
     * firstPubTime and topEndTime each get their own Date adapter from the same Moshi instance.
     */
    public final JsonAdapter<Date> firstPubTimeAdapter;
    /**
     * Resolved for primitive int and used only for id.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<List<Image>> imagesAdapter;
    public final JsonAdapter<List<Video>> videosAdapter;
    /**
     * Primitive boolean adapter shared by star, top and phonePaid.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Date> topEndTimeAdapter;
    /**
     * Shared by all thirteen String properties.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * A name's position here is both the index selectName returns and the mask bit its case
     * clears. For example, "lon" sits at 18 and clears bit 18, value 262144. Reordering, adding or
     * removing a name must be matched in the switch, the mask constants and the final all-present
     * check.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "contactor", "certLevel", "entCertLevel", "avatarUrl", "firstPubTime", "desc", "projectDesc", "proName", "cityName", "areaName", "workType", "subWorkType", "imgUrl", "source", "star", "top", "topEndTime", "lon", "lat", "detailAddress", "contactPhone", "phonePaid", "images", "videos");



    @Override
    public final String toString() {
        // Only describes the adapter; it plays no part in conversion.
        return "GeneratedJsonAdapter(JobDetail)";
    }

     public JobDetailJsonAdapter(Moshi moshi) {

        // Each lookup passes an empty annotation set, so Moshi returns its plain adapter for the
        // type. The trailing string names the property in Moshi's error message if no adapter
        // exists, and that failure surfaces here, when the adapter is built.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "contactor");
        this.certLevelAdapter = moshi.adapter(CertLevel.class, EmptySet.INSTANCE, "certLevel");
        this.entCertLevelAdapter = moshi.adapter(EntCertLevel.class, EmptySet.INSTANCE, "entCertLevel");
        this.firstPubTimeAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "firstPubTime");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "star");
        this.topEndTimeAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "topEndTime");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "lon");
        // Types.newParameterizedType builds List<Image> at run time, because a class literal
        // cannot carry the element type.
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), EmptySet.INSTANCE, "images");
        this.videosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Video.class), EmptySet.INSTANCE, "videos");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        JobDetail jobDetail = (JobDetail) obj;
        // Writing a null JobDetail throws here; output of null needs the adapter wrapped with
        // nullSafe().
        Objects.requireNonNull(jobDetail, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Because all 25 names are written, reading this output back through fromJson clears every
        // mask bit and takes the direct constructor path.
        writer.beginObject();
        writer.name("id");
        // Primitive getters are boxed with valueOf, because an adapter's toJson takes an object.
        Integer num = Integer.valueOf(jobDetail.getId());
        this.intAdapter.toJson(writer, num);
        writer.name("contactor");
        String contactorName = jobDetail.getContactor();
        JsonAdapter<String> stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, contactorName);
        writer.name("certLevel");
        this.certLevelAdapter.toJson(writer, jobDetail.getCertLevel());
        writer.name("entCertLevel");
        this.entCertLevelAdapter.toJson(writer, jobDetail.getEntCertLevel());
        writer.name("avatarUrl");
        stringAdapter.toJson(writer, jobDetail.getAvatarUrl());
        writer.name("firstPubTime");
        this.firstPubTimeAdapter.toJson(writer, jobDetail.getFirstPubTime());
        writer.name("desc");
        stringAdapter.toJson(writer, jobDetail.getDesc());
        writer.name("projectDesc");
        stringAdapter.toJson(writer, jobDetail.getProjectDesc());
        writer.name("proName");
        stringAdapter.toJson(writer, jobDetail.getProName());
        writer.name("cityName");
        stringAdapter.toJson(writer, jobDetail.getCityName());
        writer.name("areaName");
        stringAdapter.toJson(writer, jobDetail.getAreaName());
        writer.name("workType");
        stringAdapter.toJson(writer, jobDetail.getWorkType());
        writer.name("subWorkType");
        stringAdapter.toJson(writer, jobDetail.getSubWorkType());
        writer.name("imgUrl");
        stringAdapter.toJson(writer, jobDetail.getImgUrl());
        writer.name("source");
        stringAdapter.toJson(writer, jobDetail.getSource());
        writer.name("star");
        // star, top and phonePaid are boxed the same way and all go through the one boolean
        // adapter.
        Boolean boolIsStar = Boolean.valueOf(jobDetail.getStar());
        JsonAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        booleanAdapter.toJson(writer, boolIsStar);
        writer.name("top");
        booleanAdapter.toJson(writer, Boolean.valueOf(jobDetail.getTop()));
        writer.name("topEndTime");
        this.topEndTimeAdapter.toJson(writer, jobDetail.getTopEndTime());
        writer.name("lon");
        // getLon and getLat return boxed Double, the type doubleAdapter was resolved for.
        Double dbLon = jobDetail.getLon();
        JsonAdapter<Double> doubleAdapter = this.doubleAdapter;
        doubleAdapter.toJson(writer, dbLon);
        writer.name("lat");
        doubleAdapter.toJson(writer, jobDetail.getLat());
        writer.name("detailAddress");
        stringAdapter.toJson(writer, jobDetail.getDetailAddress());
        writer.name("contactPhone");
        stringAdapter.toJson(writer, jobDetail.getContactPhone());
        writer.name("phonePaid");
        booleanAdapter.toJson(writer, Boolean.valueOf(jobDetail.getPhonePaid()));
        writer.name("images");
        this.imagesAdapter.toJson(writer, jobDetail.getImages());
        writer.name("videos");
        this.videosAdapter.toJson(writer, jobDetail.getVideos());
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // id starts as a non-null boxed value because the reflective constructor unboxes it
            // into an int parameter, and a null there would make newInstance throw.
            Integer id = 0;
            Boolean star = Boolean.FALSE;
            reader.beginObject();
            // phonePaid, and top below, start as the same FALSE object as star for the same
            // unboxing reason. Boolean is immutable, so reading one of them never changes the
            // others.
            Boolean phonePaid = star;
            // One bit per property; a cleared bit means the property was read from the JSON.
            int mask = -1;
            String contactor = null;
            CertLevel certLevel = null;
            EntCertLevel entCertLevel = null;
            String avatarUrl = null;
            Date firstPubTime = null;
            String desc = null;
            String projectDesc = null;
            String proName = null;
            String cityName = null;
            String areaName = null;
            String workType = null;
            String subWorkType = null;
            String imgUrl = null;
            String source = null;
            Date topEndTime = null;
            Double lon = null;
            Double lat = null;
            String detailAddress = null;
            String contactPhone = null;
            List listImages = null;
            List listVideos = null;
            Boolean top = phonePaid;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // -1 means the name is not in options. Both the name and its whole value,
                    // nested or not, are consumed so the reader stays on the next property.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        // A JSON null is rejected with the exception Util.unexpectedNull builds
                        // for this property. The same check guards every property except
                        // topEndTime, lon and lat.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // -2 is ~1 and clears bit 0. Each later case clears bit N with ~(1 << N);
                        // for example, -5 is ~4 and clears bit 2 for certLevel.
                        mask &= -2;
                        break;
                    case 1:
                        contactor = this.stringAdapter.fromJson(reader);
                        if (contactor == null) {
                            throw Util.unexpectedNull("contactor", "contactor", reader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        certLevel = this.certLevelAdapter.fromJson(reader);
                        if (certLevel == null) {
                            throw Util.unexpectedNull("certLevel", "certLevel", reader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        entCertLevel = this.entCertLevelAdapter.fromJson(reader);
                        if (entCertLevel == null) {
                            throw Util.unexpectedNull("entCertLevel", "entCertLevel", reader);
                        }
                        mask &= -9;
                        break;
                    case 4:
                        avatarUrl = this.stringAdapter.fromJson(reader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader);
                        }
                        mask &= -17;
                        break;
                    case 5:
                        firstPubTime = this.firstPubTimeAdapter.fromJson(reader);
                        if (firstPubTime == null) {
                            throw Util.unexpectedNull("firstPubTime", "firstPubTime", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        desc = this.stringAdapter.fromJson(reader);
                        if (desc == null) {
                            throw Util.unexpectedNull("desc", "desc", reader);
                        }
                        mask &= -65;
                        break;
                    case 7:
                        projectDesc = this.stringAdapter.fromJson(reader);
                        if (projectDesc == null) {
                            throw Util.unexpectedNull("projectDesc", "projectDesc", reader);
                        }
                        mask &= -129;
                        break;
                    case 8:
                        proName = this.stringAdapter.fromJson(reader);
                        if (proName == null) {
                            throw Util.unexpectedNull("proName", "proName", reader);
                        }
                        mask &= -257;
                        break;
                    case 9:
                        cityName = this.stringAdapter.fromJson(reader);
                        if (cityName == null) {
                            throw Util.unexpectedNull("cityName", "cityName", reader);
                        }
                        mask &= -513;
                        break;
                    case 10:
                        areaName = this.stringAdapter.fromJson(reader);
                        if (areaName == null) {
                            throw Util.unexpectedNull("areaName", "areaName", reader);
                        }
                        mask &= -1025;
                        break;
                    case 11:
                        workType = this.stringAdapter.fromJson(reader);
                        if (workType == null) {
                            throw Util.unexpectedNull("workType", "workType", reader);
                        }
                        mask &= -2049;
                        break;
                    case 12:
                        subWorkType = this.stringAdapter.fromJson(reader);
                        if (subWorkType == null) {
                            throw Util.unexpectedNull("subWorkType", "subWorkType", reader);
                        }
                        mask &= -4097;
                        break;
                    case 13:
                        imgUrl = this.stringAdapter.fromJson(reader);
                        if (imgUrl == null) {
                            throw Util.unexpectedNull("imgUrl", "imgUrl", reader);
                        }
                        mask &= -8193;
                        break;
                    case 14:
                        source = this.stringAdapter.fromJson(reader);
                        if (source == null) {
                            throw Util.unexpectedNull("source", "source", reader);
                        }
                        mask &= -16385;
                        break;
                    case 15:
                        star = this.booleanAdapter.fromJson(reader);
                        if (star == null) {
                            throw Util.unexpectedNull("star", "star", reader);
                        }
                        mask &= -32769;
                        break;
                    case 16:
                        top = this.booleanAdapter.fromJson(reader);
                        if (top == null) {
                            throw Util.unexpectedNull("top", "top", reader);
                        }
                        mask &= -65537;
                        break;
                    case 17:
                        // topEndTime, lon and lat have no null check. A JSON null is kept and the
                        // bit is still cleared, so the constructor receives null rather than the
                        // class default.
                        topEndTime = this.topEndTimeAdapter.fromJson(reader);
                        mask &= -131073;
                        break;
                    case 18:
                        lon = this.doubleAdapter.fromJson(reader);
                        mask &= -262145;
                        break;
                    case 19:
                        lat = this.doubleAdapter.fromJson(reader);
                        mask &= -524289;
                        break;
                    case 20:
                        detailAddress = this.stringAdapter.fromJson(reader);
                        if (detailAddress == null) {
                            throw Util.unexpectedNull("detailAddress", "detailAddress", reader);
                        }
                        mask &= -1048577;
                        break;
                    case 21:
                        contactPhone = this.stringAdapter.fromJson(reader);
                        if (contactPhone == null) {
                            throw Util.unexpectedNull("contactPhone", "contactPhone", reader);
                        }
                        mask &= -2097153;
                        break;
                    case 22:
                        phonePaid = this.booleanAdapter.fromJson(reader);
                        if (phonePaid == null) {
                            throw Util.unexpectedNull("phonePaid", "phonePaid", reader);
                        }
                        mask &= -4194305;
                        break;
                    case 23:
                        // A JSON null list is rejected, while an empty array passes as an empty
                        // list.
                        listImages = this.imagesAdapter.fromJson(reader);
                        if (listImages == null) {
                            throw Util.unexpectedNull("images", "images", reader);
                        }
                        mask &= -8388609;
                        break;
                    case 24:
                        listVideos = this.videosAdapter.fromJson(reader);
                        if (listVideos == null) {
                            throw Util.unexpectedNull("videos", "videos", reader);
                        }
                        mask &= -16777217;
                        break;
                }
            }
            // Consumes the closing brace before building, leaving the reader just past this object
            // for the caller.
            reader.endObject();
            // -33554432 is -(1 << 25): bits 0 to 24 are all cleared, meaning every property
            // appeared. If only lon, bit 18, is missing, the mask is -33554432 + 262144 =
            // -33292288 and the reflective path runs. For an empty object the mask stays -1.
            if (mask == -33554432) {
                // Every non-nullable value here was read and null-checked, so the intValue and
                // booleanValue calls always find a value.
                return new JobDetail(id.intValue(), contactor, certLevel, entCertLevel, avatarUrl, firstPubTime, desc, projectDesc, proName, cityName, areaName, workType, subWorkType, imgUrl, source, star.booleanValue(), top.booleanValue(), topEndTime, lon, lat, detailAddress, contactPhone, phonePaid.booleanValue(), listImages, listVideos);
            }
            // Some properties were absent: use the synthetic constructor that fills in defaults.
            Constructor<JobDetail> constructor = this.constructorCache;
            if (constructor == null) {
                Class<Integer> intType = Integer.TYPE;
                // The parameter list is the 25 property types, then an int mask and the
                // DefaultConstructorMarker class, which is the shape Kotlin gives a constructor
                // with default arguments. If JobDetail's parameters change, this list must change
                // with them, or getDeclaredConstructor throws NoSuchMethodException.
                Constructor<JobDetail> declaredConstructor = JobDetail.class.getDeclaredConstructor(intType, String.class, CertLevel.class, EntCertLevel.class, String.class, Date.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Date.class, Double.class, Double.class, String.class, String.class, Boolean.TYPE, List.class, List.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = declaredConstructor;
                constructor = declaredConstructor;
            }
            // The constructor uses its default for each parameter whose bit is still set and the
            // passed value otherwise; the marker argument is null. Bits 25 to 31 stay set but
            // match no parameter.
            return constructor.newInstance(id, contactor, certLevel, entCertLevel, avatarUrl, firstPubTime, desc, projectDesc, proName, cityName, areaName, workType, subWorkType, imgUrl, source, star, top, topEndTime, lon, lat, detailAddress, contactPhone, phonePaid, listImages, listVideos, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            // Catching Throwable covers IOException from the reader, Moshi's data exceptions and
            // reflection failures. A throwing JobDetail constructor arrives wrapped in
            // InvocationTargetException. fromJson declares no checked exceptions, so sneakyThrow
            // lets each of them out unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time. At the call site T is inferred
        // as RuntimeException, which lets checked exceptions escape without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
