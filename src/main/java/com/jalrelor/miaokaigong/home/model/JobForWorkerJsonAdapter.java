/*
 * Converts between JSON objects and JobForWorker values with Moshi, reading and writing twenty-one
 * named keys. The constructor fetches one delegate adapter per value type from the Moshi instance.
 * fromJson sends each key through the options table to its delegate and records which keys were
 * seen in a bit mask. When every key except firstPubTime has cleared its bit, the public
 * constructor is called directly; otherwise a default-argument constructor found by reflection
 * receives the mask and is cached in a volatile field. toJson writes the same keys in the same
 * order, and reading failures are rethrown unwrapped.
 */
package com.jalrelor.miaokaigong.home.model;

import com.jalrelor.miaokaigong.core.account.model.CertLevel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import enums.EntCertLevel;
import com.jalrelor.miaokaigong.home.model.JobSource;

import com.squareup.moshi.internal.Util;

/**
 * {@code JsonAdapter} for {@link JobForWorker}.
 */
public final class JobForWorkerJsonAdapter extends JsonAdapter<JobForWorker> {
    /**
     * Key table matched by selectName, where a key's position is both its case number in fromJson
     * and its mask bit: id is case 0 and bit 0x01, and detailAddress is case 20 and bit 0x100000.
     * Reordering or inserting a name shifts every later case and bit.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "contactor", "certLevel", "entCertLevel",
            "avatarUrl", "firstPubTime", "desc", "projectDesc", "proName", "cityName", "areaName", "workType",
            "subWorkType", "imgUrl", "source", "star", "top", "topEndTime", "lon", "lat", "detailAddress");

    /**
     * Built for primitive int and used only for id; if it returns null, fromJson turns that into
     * an unexpectedNull error.
     */
    public final JsonAdapter<Integer> idAdapter;

    /**
     * One String adapter shared by all eleven string keys, from contactor through detailAddress.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<CertLevel> certLevelAdapter;

    public final JsonAdapter<EntCertLevel> entCertLevelAdapter;

    /**
     * firstPubTime has its own Date adapter instance, and it is the only Date whose null result is
     * rejected.
     */
    public final JsonAdapter<Date> firstPubTimeAdapter;

    public final JsonAdapter<JobSource> sourceAdapter;

    /**
     * Primitive boolean adapter reused for both star and top.
     */
    public final JsonAdapter<Boolean> starAdapter;

    /**
     * topEndTime's value is stored even when null, because fromJson applies no null check to it.
     */
    public final JsonAdapter<Date> topEndTimeAdapter;

    /**
     * Boxed Double adapter shared by lon and lat, whose null results are kept rather than
     * rejected.
     */
    public final JsonAdapter<Double> doubleAdapter;

    /**
     * Reflective default-argument constructor, looked up on the first call that lacks some key and
     * reused afterwards. It is volatile so other threads see the stored reference; two threads
     * racing on first use may both look it up, which only repeats the work.
     */
    public volatile Constructor<JobForWorker> cachedConstructor;

    /**
     * Every delegate is requested up front with an empty annotation set, so each is the plain
     * adapter for its type and no lookups happen per call.
     */
    public JobForWorkerJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(int.class, kotlin.collections.EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "contactor");
        this.certLevelAdapter = moshi.adapter(CertLevel.class, kotlin.collections.EmptySet.INSTANCE, "certLevel");
        this.entCertLevelAdapter = moshi.adapter(EntCertLevel.class, kotlin.collections.EmptySet.INSTANCE, "entCertLevel");
        this.firstPubTimeAdapter = moshi.adapter(Date.class, kotlin.collections.EmptySet.INSTANCE, "firstPubTime");
        this.sourceAdapter = moshi.adapter(JobSource.class, kotlin.collections.EmptySet.INSTANCE, "source");
        this.starAdapter = moshi.adapter(Boolean.TYPE, kotlin.collections.EmptySet.INSTANCE, "star");
        this.topEndTimeAdapter = moshi.adapter(Date.class, kotlin.collections.EmptySet.INSTANCE, "topEndTime");
        this.doubleAdapter = moshi.adapter(Double.class, kotlin.collections.EmptySet.INSTANCE, "lon");
    }

    /**
     * Fixed label naming the adapted type.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JobForWorker)";
    }

    @Override
    public JobForWorker fromJson(JsonReader reader) {
        try {
            // Starts with every bit set, and each recognised key clears its own bit. After the
            // loop, a set bit among the low 21 marks a key that never appeared.
            int __mask = -1;

            // id, star and top start as 0 and false, and the rest start as null. On the mask path
            // these placeholders are passed for absent keys, whose still-set bits make the
            // constructor use its own defaults instead.
            Integer id = 0;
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
            JobSource source = null;
            Boolean star = false;
            Boolean top = false;
            Date topEndTime = null;
            Double lon = null;
            Double lat = null;
            String detailAddress = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 for an unknown key. A
                // repeated key overwrites the earlier value and clears the same bit again.
                switch (reader.selectName(options)) {
                    case 0:
                        id = idAdapter.fromJson(reader);
                        // An explicit JSON null is an error here, whereas leaving the key out
                        // keeps bit 0x01 set and lets the constructor default apply. The same rule
                        // holds for every null-checked key below.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        __mask &= ~0x01;
                        break;
                    case 1:
                        contactor = stringAdapter.fromJson(reader);
                        if (contactor == null) {
                            throw Util.unexpectedNull("contactor", "contactor", reader);
                        }
                        __mask &= ~0x02;
                        break;
                    case 2:
                        certLevel = certLevelAdapter.fromJson(reader);
                        if (certLevel == null) {
                            throw Util.unexpectedNull("certLevel", "certLevel", reader);
                        }
                        __mask &= ~0x04;
                        break;
                    case 3:
                        entCertLevel = entCertLevelAdapter.fromJson(reader);
                        if (entCertLevel == null) {
                            throw Util.unexpectedNull("entCertLevel", "entCertLevel", reader);
                        }
                        __mask &= ~0x08;
                        break;
                    case 4:
                        avatarUrl = stringAdapter.fromJson(reader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader);
                        }
                        __mask &= ~0x10;
                        break;
                    // This is the only key that never clears its bit (0x20). Its presence is
                    // tracked by the variable being non-null, and the check after the loop
                    // enforces it.
                    case 5:
                        firstPubTime = firstPubTimeAdapter.fromJson(reader);
                        if (firstPubTime == null) {
                            throw Util.unexpectedNull("firstPubTime", "firstPubTime", reader);
                        }
                        break;
                    case 6:
                        desc = stringAdapter.fromJson(reader);
                        if (desc == null) {
                            throw Util.unexpectedNull("desc", "desc", reader);
                        }
                        __mask &= ~0x40;
                        break;
                    case 7:
                        projectDesc = stringAdapter.fromJson(reader);
                        if (projectDesc == null) {
                            throw Util.unexpectedNull("projectDesc", "projectDesc", reader);
                        }
                        __mask &= ~0x80;
                        break;
                    case 8:
                        proName = stringAdapter.fromJson(reader);
                        if (proName == null) {
                            throw Util.unexpectedNull("proName", "proName", reader);
                        }
                        __mask &= ~0x100;
                        break;
                    case 9:
                        cityName = stringAdapter.fromJson(reader);
                        if (cityName == null) {
                            throw Util.unexpectedNull("cityName", "cityName", reader);
                        }
                        __mask &= ~0x200;
                        break;
                    case 10:
                        areaName = stringAdapter.fromJson(reader);
                        if (areaName == null) {
                            throw Util.unexpectedNull("areaName", "areaName", reader);
                        }
                        __mask &= ~0x400;
                        break;
                    case 11:
                        workType = stringAdapter.fromJson(reader);
                        if (workType == null) {
                            throw Util.unexpectedNull("workType", "workType", reader);
                        }
                        __mask &= ~0x800;
                        break;
                    case 12:
                        subWorkType = stringAdapter.fromJson(reader);
                        if (subWorkType == null) {
                            throw Util.unexpectedNull("subWorkType", "subWorkType", reader);
                        }
                        __mask &= ~0x1000;
                        break;
                    case 13:
                        imgUrl = stringAdapter.fromJson(reader);
                        if (imgUrl == null) {
                            throw Util.unexpectedNull("imgUrl", "imgUrl", reader);
                        }
                        __mask &= ~0x2000;
                        break;
                    case 14:
                        source = sourceAdapter.fromJson(reader);
                        if (source == null) {
                            throw Util.unexpectedNull("source", "source", reader);
                        }
                        __mask &= ~0x4000;
                        break;
                    case 15:
                        star = starAdapter.fromJson(reader);
                        if (star == null) {
                            throw Util.unexpectedNull("star", "star", reader);
                        }
                        __mask &= ~0x8000;
                        break;
                    case 16:
                        top = starAdapter.fromJson(reader);
                        if (top == null) {
                            throw Util.unexpectedNull("top", "top", reader);
                        }
                        __mask &= ~0x10000;
                        break;
                    case 17:
                        // topEndTime, lon and lat have no null check. A JSON null is stored as is
                        // and still clears the bit, so it overrides any constructor default.
                        topEndTime = topEndTimeAdapter.fromJson(reader);
                        __mask &= ~0x20000;
                        break;
                    case 18:
                        lon = doubleAdapter.fromJson(reader);
                        __mask &= ~0x40000;
                        break;
                    case 19:
                        lat = doubleAdapter.fromJson(reader);
                        __mask &= ~0x80000;
                        break;
                    case 20:
                        detailAddress = stringAdapter.fromJson(reader);
                        if (detailAddress == null) {
                            throw Util.unexpectedNull("detailAddress", "detailAddress", reader);
                        }
                        __mask &= ~0x100000;
                        break;
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value to keep the reader on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // -2097120 equals ~0x1FFFDF: bits 0x01 through 0x100000 are all cleared except 0x20.
            // Since case 5 never clears 0x20, this holds exactly when the other twenty keys were
            // all present. Missing even one key, say lat, leaves 0x80000 set and sends control to
            // the reflective path.
            if (__mask == -2097120) {
                // Checking after the loop reports an absent firstPubTime as a missing property,
                // which is distinct from the unexpectedNull raised for an explicit null.
                if (firstPubTime == null) {
                    throw Util.missingProperty("firstPubTime", "firstPubTime", reader);
                }
                return new JobForWorker(id, contactor, certLevel, entCertLevel, avatarUrl, firstPubTime, desc, projectDesc, proName, cityName, areaName, workType, subWorkType, imgUrl, source, star, top, topEndTime, lon, lat, detailAddress);
            } else {
                Constructor<JobForWorker> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Parameter list of the default-argument constructor: the twenty-one property
                    // types in key order, then an int for the mask and the marker type. star and
                    // top are primitive boolean here, so the boxed locals are unboxed on
                    // invocation.
                    localConstructor = JobForWorker.class.getDeclaredConstructor(int.class, String.class, CertLevel.class, EntCertLevel.class, String.class, Date.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, JobSource.class, boolean.class, boolean.class, Date.class, Double.class, Double.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = localConstructor;
                }
                // On this path the check runs after the constructor lookup, so a lookup failure
                // surfaces before the missing-property error.
                if (firstPubTime == null) {
                    throw Util.missingProperty("firstPubTime", "firstPubTime", reader);
                }
                // The mask's still-set bits choose which arguments are replaced by defaults, and
                // the trailing null fills the marker parameter. Exceptions thrown inside the
                // constructor arrive wrapped by reflection and are rethrown as caught.
                return localConstructor.newInstance(id, contactor, certLevel, entCertLevel, avatarUrl, firstPubTime,
                        desc, projectDesc, proName, cityName, areaName, workType,
                        subWorkType, imgUrl, source, star, top, topEndTime, lon,
                        lat, detailAddress, __mask, null);
            }
        } catch (Throwable thrown) {
            // Sends I/O, reflection and data errors out of a method that declares no checked
            // exceptions, without wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, JobForWorker value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes every key in options order, with the jobId property emitted under id, which
        // fromJson reads back into the first constructor argument. Nullable values such as
        // topEndTime, lon and lat are handed to their delegates as they are.
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, value_.jobId);
        writer.name("contactor");
        stringAdapter.toJson(writer, value_.contactor);
        writer.name("certLevel");
        certLevelAdapter.toJson(writer, value_.certLevel);
        writer.name("entCertLevel");
        entCertLevelAdapter.toJson(writer, value_.entCertLevel);
        writer.name("avatarUrl");
        stringAdapter.toJson(writer, value_.avatarUrl);
        writer.name("firstPubTime");
        firstPubTimeAdapter.toJson(writer, value_.firstPubTime);
        writer.name("desc");
        stringAdapter.toJson(writer, value_.desc);
        writer.name("projectDesc");
        stringAdapter.toJson(writer, value_.projectDesc);
        writer.name("proName");
        stringAdapter.toJson(writer, value_.proName);
        writer.name("cityName");
        stringAdapter.toJson(writer, value_.cityName);
        writer.name("areaName");
        stringAdapter.toJson(writer, value_.areaName);
        writer.name("workType");
        stringAdapter.toJson(writer, value_.workType);
        writer.name("subWorkType");
        stringAdapter.toJson(writer, value_.subWorkType);
        writer.name("imgUrl");
        stringAdapter.toJson(writer, value_.imgUrl);
        writer.name("source");
        sourceAdapter.toJson(writer, value_.source);
        writer.name("star");
        starAdapter.toJson(writer, value_.star);
        writer.name("top");
        starAdapter.toJson(writer, value_.top);
        writer.name("topEndTime");
        topEndTimeAdapter.toJson(writer, value_.topEndTime);
        writer.name("lon");
        doubleAdapter.toJson(writer, value_.lon);
        writer.name("lat");
        doubleAdapter.toJson(writer, value_.lat);
        writer.name("detailAddress");
        stringAdapter.toJson(writer, value_.detailAddress);
        writer.endObject();
    }

    // Rethrows checked exceptions (I/O and reflection) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged, and the inferred
        // unchecked T spares callers a throws clause. The RuntimeException return type lets
        // callers write throw rethrow(...), so the compiler treats the catch block as ending.
        throw (T) thrown;
    }
}
