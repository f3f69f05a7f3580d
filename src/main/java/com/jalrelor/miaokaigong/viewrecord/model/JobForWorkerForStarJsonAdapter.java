/*
 * Converts JobForWorkerForStar to and from JSON with Moshi. The constructor obtains one child
 * adapter per value type from the Moshi instance, plus a name table whose order fixes the index of
 * each of the 26 JSON keys. fromJson accepts those keys in any order, records which indexes it has
 * seen in a bitmask, and then builds the object either with the full constructor or, when keys
 * were absent, with a reflectively found constructor that receives the mask. toJson writes every
 * property back under the same names in table order.
 */
package com.jalrelor.miaokaigong.viewrecord.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import kotlin.collections.EmptySet;

import com.jalrelor.miaokaigong.core.account.model.CertLevel;
import enums.EntCertLevel;
import com.jalrelor.miaokaigong.home.model.JobSource;

import com.squareup.moshi.internal.Util;

public final class JobForWorkerForStarJsonAdapter extends JsonAdapter {
    /**
     * Looked up only when a fromJson call meets an absent key and the cache is still empty, then
     * reused; volatile so a reference stored by one thread is visible to others.
     */
    public volatile Constructor<JobForWorkerForStar> cachedConstructor;
    public final JsonAdapter<CertLevel> certLevelAdapter;
    public final JsonAdapter<EntCertLevel> entCertLevelAdapter;
    /**
     * firstPubTime and topEndTime each get their own Date adapter; only the firstPubTime call site
     * rejects a null result.
     */
    public final JsonAdapter<Date> firstPubTimeAdapter;
    public final JsonAdapter<Integer> idAdapter;
    /**
     * Built for boxed Double and shared by lon and lat; neither call site checks for null, so both
     * coordinates may end up null.
     */
    public final JsonAdapter<Double> lonAdapter;
    /**
     * Index i in this table matches case i in fromJson and bit i of its mask; reordering names
     * without reordering the cases would put values into the wrong properties.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<JobSource> sourceAdapter;
    /**
     * Shared by every String property, for reading and for writing.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Built for primitive boolean and shared by star, top, fromExposure and invalid.
     */
    public final JsonAdapter<Boolean> starAdapter;
    public final JsonAdapter<Date> topEndTimeAdapter;

    /**
     * Each moshi.adapter call passes an empty annotation set and a property name that Moshi uses
     * in its messages; a shared adapter carries the name of the first property that uses it.
     */
    public JobForWorkerForStarJsonAdapter(Moshi moshi) {
        // Integer.TYPE is int.class, so the id adapter is requested for primitive int;
        // Boolean.TYPE below likewise gives primitive boolean.
        Class<Integer> intType = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(intType, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "contactor");
        this.certLevelAdapter = moshi.adapter(CertLevel.class, emptySet, "certLevel");
        this.entCertLevelAdapter = moshi.adapter(EntCertLevel.class, emptySet, "entCertLevel");
        this.firstPubTimeAdapter = moshi.adapter(Date.class, emptySet, "firstPubTime");
        this.sourceAdapter = moshi.adapter(JobSource.class, emptySet, "source");
        Class<Boolean> booleanType = Boolean.TYPE;
        this.starAdapter = moshi.adapter(booleanType, emptySet, "star");
        this.topEndTimeAdapter = moshi.adapter(Date.class, emptySet, "topEndTime");
        this.lonAdapter = moshi.adapter(Double.class, emptySet, "lon");
        // Only these names are matched; selectName returns -1 for any other key.
        this.options = JsonReader.Options.of("id", "contactor", "certLevel", "entCertLevel", "entName", "avatarUrl", "firstPubTime", "desc", "projectDesc", "proName", "cityName", "areaName", "workType", "subWorkType", "imgUrl", "source", "star", "top", "topEndTime", "lon", "lat", "detailAddress", "fromExposure", "contactPhone", "invalid", "invalidReason");
    }

    /**
     * Reads one JSON object, so the reader must be positioned at its start. Any exception, whether
     * a rejected null, an I/O error or a reflection failure, is rethrown unchanged through
     * sneakyThrow rather than being wrapped.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            // id and the four booleans start as 0 and false. These placeholders can reach only the
            // reflective constructor, because the direct constructor runs only after every case
            // has assigned them.
            Integer id = 0;
            Boolean star = Boolean.FALSE;
            reader.beginObject();
            Boolean top = Boolean.FALSE;
            Boolean fromExposure = Boolean.FALSE;
            Boolean invalid = Boolean.FALSE;
            // Every other property starts as null and stays null when its key is absent.
            String contactor = null;
            CertLevel certLevel = null;
            EntCertLevel entCertLevel = null;
            String entName = null;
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
            Date topEndTime = null;
            Double lon = null;
            Double lat = null;
            String detailAddress = null;
            String contactPhone = null;
            String invalidReason = null;
            // All 32 bits set. Reading the key at options index i clears bit i, so after the loop
            // each set bit among the low 26 marks an absent key. A repeated key overwrites the
            // earlier value and clears an already cleared bit, which changes nothing.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName leaves an unmatched name unconsumed, so skipName must come before
                    // skipValue; skipValue discards the whole value, nested objects and arrays
                    // included.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        // A null result from the child adapter is rejected, as for most properties
                        // here; Util.missingProperty builds an exception naming the property and
                        // the reader's path.
                        if (id == null) {
                            throw Util.missingProperty("id", "id", reader);
                        }
                        // -2 is ~1, clearing bit 0. Each later case clears bit i with ~(1 << i);
                        // for example, case 5 uses -33, which is ~32.
                        mask &= -2;
                        break;
                    case 1:
                        contactor = this.stringAdapter.fromJson(reader);
                        if (contactor == null) {
                            throw Util.missingProperty("contactor", "contactor", reader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        certLevel = this.certLevelAdapter.fromJson(reader);
                        if (certLevel == null) {
                            throw Util.missingProperty("certLevel", "certLevel", reader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        entCertLevel = this.entCertLevelAdapter.fromJson(reader);
                        if (entCertLevel == null) {
                            throw Util.missingProperty("entCertLevel", "entCertLevel", reader);
                        }
                        mask &= -9;
                        break;
                    case 4:
                        entName = this.stringAdapter.fromJson(reader);
                        if (entName == null) {
                            throw Util.missingProperty("entName", "entName", reader);
                        }
                        mask &= -17;
                        break;
                    case 5:
                        avatarUrl = this.stringAdapter.fromJson(reader);
                        if (avatarUrl == null) {
                            throw Util.missingProperty("avatarUrl", "avatarUrl", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        firstPubTime = this.firstPubTimeAdapter.fromJson(reader);
                        if (firstPubTime == null) {
                            throw Util.missingProperty("firstPubTime", "firstPubTime", reader);
                        }
                        mask &= -65;
                        break;
                    case 7:
                        desc = this.stringAdapter.fromJson(reader);
                        if (desc == null) {
                            throw Util.missingProperty("desc", "desc", reader);
                        }
                        mask &= -129;
                        break;
                    case 8:
                        projectDesc = this.stringAdapter.fromJson(reader);
                        if (projectDesc == null) {
                            throw Util.missingProperty("projectDesc", "projectDesc", reader);
                        }
                        mask &= -257;
                        break;
                    case 9:
                        proName = this.stringAdapter.fromJson(reader);
                        if (proName == null) {
                            throw Util.missingProperty("proName", "proName", reader);
                        }
                        mask &= -513;
                        break;
                    case 10:
                        cityName = this.stringAdapter.fromJson(reader);
                        if (cityName == null) {
                            throw Util.missingProperty("cityName", "cityName", reader);
                        }
                        mask &= -1025;
                        break;
                    case 11:
                        areaName = this.stringAdapter.fromJson(reader);
                        if (areaName == null) {
                            throw Util.missingProperty("areaName", "areaName", reader);
                        }
                        mask &= -2049;
                        break;
                    case 12:
                        workType = this.stringAdapter.fromJson(reader);
                        if (workType == null) {
                            throw Util.missingProperty("workType", "workType", reader);
                        }
                        mask &= -4097;
                        break;
                    case 13:
                        subWorkType = this.stringAdapter.fromJson(reader);
                        if (subWorkType == null) {
                            throw Util.missingProperty("subWorkType", "subWorkType", reader);
                        }
                        mask &= -8193;
                        break;
                    case 14:
                        imgUrl = this.stringAdapter.fromJson(reader);
                        if (imgUrl == null) {
                            throw Util.missingProperty("imgUrl", "imgUrl", reader);
                        }
                        mask &= -16385;
                        break;
                    case 15:
                        source = this.sourceAdapter.fromJson(reader);
                        if (source == null) {
                            throw Util.missingProperty("source", "source", reader);
                        }
                        mask &= -32769;
                        break;
                    case 16:
                        star = this.starAdapter.fromJson(reader);
                        if (star == null) {
                            throw Util.missingProperty("star", "star", reader);
                        }
                        mask &= -65537;
                        break;
                    case 17:
                        // top is read with the same boolean adapter as star.
                        top = this.starAdapter.fromJson(reader);
                        if (top == null) {
                            throw Util.missingProperty("top", "top", reader);
                        }
                        mask &= -131073;
                        break;
                    // topEndTime, lon and lat have no null check, so a null result is kept and
                    // still counts as read, clearing bit 18, 19 or 20.
                    case 18:
                        topEndTime = this.topEndTimeAdapter.fromJson(reader);
                        mask &= -262145;
                        break;
                    case 19:
                        lon = this.lonAdapter.fromJson(reader);
                        mask &= -524289;
                        break;
                    case 20:
                        lat = this.lonAdapter.fromJson(reader);
                        mask &= -1048577;
                        break;
                    case 21:
                        detailAddress = this.stringAdapter.fromJson(reader);
                        if (detailAddress == null) {
                            throw Util.missingProperty("detailAddress", "detailAddress", reader);
                        }
                        mask &= -2097153;
                        break;
                    case 22:
                        fromExposure = this.starAdapter.fromJson(reader);
                        if (fromExposure == null) {
                            throw Util.missingProperty("fromExposure", "fromExposure", reader);
                        }
                        mask &= -4194305;
                        break;
                    case 23:
                        contactPhone = this.stringAdapter.fromJson(reader);
                        if (contactPhone == null) {
                            throw Util.missingProperty("contactPhone", "contactPhone", reader);
                        }
                        mask &= -8388609;
                        break;
                    case 24:
                        invalid = this.starAdapter.fromJson(reader);
                        if (invalid == null) {
                            throw Util.missingProperty("invalid", "invalid", reader);
                        }
                        mask &= -16777217;
                        break;
                    case 25:
                        invalidReason = this.stringAdapter.fromJson(reader);
                        if (invalidReason == null) {
                            throw Util.missingProperty("invalidReason", "invalidReason", reader);
                        }
                        // -33554433 is ~(1 << 25), the last property bit; bits 26 to 31 are never
                        // cleared.
                        mask &= -33554433;
                        break;
                }
            }
            // Consumes the closing brace; the loop above stops when hasNext reports no more keys
            // in this object.
            reader.endObject();
            // Every property was read; otherwise the defaults constructor fills in the missing ones.
            if (mask == -67108864) {
                // -67108864 is -1 with bits 0 through 25 cleared (0xFC000000), so this branch runs
                // only after each of the 26 cases has run at least once. The unboxing of id and
                // the booleans here therefore meets non-null values, since their cases reject
                // null.
                return new JobForWorkerForStar(
                    id.intValue(),
                    contactor,
                    certLevel,
                    entCertLevel,
                    entName,
                    avatarUrl,
                    firstPubTime,
                    desc,
                    projectDesc,
                    proName,
                    cityName,
                    areaName,
                    workType,
                    subWorkType,
                    imgUrl,
                    source,
                    star.booleanValue(),
                    top.booleanValue(),
                    topEndTime,
                    lon,
                    lat,
                    detailAddress,
                    fromExposure.booleanValue(),
                    contactPhone,
                    invalid.booleanValue(),
                    invalidReason);
            }
            // Reached when at least one key was absent. The field is read once into a local so
            // that the null check and the later call use the same reference.
            Constructor<JobForWorkerForStar> constructor = this.cachedConstructor;
            if (constructor == null) {
                Class<JobForWorkerForStar> jobClass = JobForWorkerForStar.class;
                // The parameters are the 26 property types in options order, then an int for the
                // mask, then Moshi's DEFAULT_CONSTRUCTOR_MARKER type. getDeclaredConstructor
                // throws NoSuchMethodException if JobForWorkerForStar declares no constructor with
                // exactly these types.
                constructor = jobClass.getDeclaredConstructor(new Class[]{Integer.TYPE, String.class, CertLevel.class, EntCertLevel.class, String.class, String.class, Date.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, JobSource.class, Boolean.TYPE, Boolean.TYPE, Date.class, Double.class, Double.class, String.class, Boolean.TYPE, String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.cachedConstructor = constructor;
            }
            // 28 slots: 26 property values, the mask at index 26 and null for the marker at index
            // 27. Reflection unboxes the boxed id and booleans into their primitive parameters.
            // For example, if only contactor is absent, the mask is -67108864 | 2 = -67108862,
            // with bit 1 still set.
            Object[] arguments = new Object[28];
            arguments[0] = id;
            arguments[1] = contactor;
            arguments[2] = certLevel;
            arguments[3] = entCertLevel;
            arguments[4] = entName;
            arguments[5] = avatarUrl;
            arguments[6] = firstPubTime;
            arguments[7] = desc;
            arguments[8] = projectDesc;
            arguments[9] = proName;
            arguments[10] = cityName;
            arguments[11] = areaName;
            arguments[12] = workType;
            arguments[13] = subWorkType;
            arguments[14] = imgUrl;
            arguments[15] = source;
            arguments[16] = star;
            arguments[17] = top;
            arguments[18] = topEndTime;
            arguments[19] = lon;
            arguments[20] = lat;
            arguments[21] = detailAddress;
            arguments[22] = fromExposure;
            arguments[23] = contactPhone;
            arguments[24] = invalid;
            arguments[25] = invalidReason;
            arguments[26] = Integer.valueOf(mask);
            arguments[27] = null;
            // If the constructor itself throws, newInstance wraps that exception in
            // InvocationTargetException, which reaches the caller as it is through the catch
            // below.
            JobForWorkerForStar newInstance = constructor.newInstance(arguments);
            return newInstance;
        } catch (Throwable throwable) {
            // The throw exists only for the compiler; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JobForWorkerForStar)";
    }

    /**
     * Writes one object with all 26 keys in the same names and order as options. A null value is
     * rejected with NullPointerException instead of being written as JSON null, and the message
     * points to nullSafe() for that case.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("id");
            // Primitive fields (id, star, top, fromExposure, invalid) are boxed before being
            // passed to their adapters.
            this.idAdapter.toJson(writer, Integer.valueOf(((JobForWorkerForStar) value).id));
            writer.name("contactor");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).contactor);
            writer.name("certLevel");
            this.certLevelAdapter.toJson(writer, ((JobForWorkerForStar) value).certLevel);
            writer.name("entCertLevel");
            this.entCertLevelAdapter.toJson(writer, ((JobForWorkerForStar) value).entCertLevel);
            writer.name("entName");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).entName);
            writer.name("avatarUrl");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).avatarUrl);
            writer.name("firstPubTime");
            this.firstPubTimeAdapter.toJson(writer, ((JobForWorkerForStar) value).firstPubTime);
            writer.name("desc");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).desc);
            writer.name("projectDesc");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).projectDesc);
            writer.name("proName");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).proName);
            writer.name("cityName");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).cityName);
            writer.name("areaName");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).areaName);
            writer.name("workType");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).workType);
            writer.name("subWorkType");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).subWorkType);
            writer.name("imgUrl");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).imgUrl);
            writer.name("source");
            this.sourceAdapter.toJson(writer, ((JobForWorkerForStar) value).source);
            writer.name("star");
            this.starAdapter.toJson(writer, Boolean.valueOf(((JobForWorkerForStar) value).star));
            writer.name("top");
            this.starAdapter.toJson(writer, Boolean.valueOf(((JobForWorkerForStar) value).top));
            writer.name("topEndTime");
            // topEndTime, lon and lat are passed on even when null; how a null is written is left
            // to those adapters.
            this.topEndTimeAdapter.toJson(writer, ((JobForWorkerForStar) value).topEndTime);
            writer.name("lon");
            this.lonAdapter.toJson(writer, ((JobForWorkerForStar) value).lon);
            writer.name("lat");
            this.lonAdapter.toJson(writer, ((JobForWorkerForStar) value).lat);
            writer.name("detailAddress");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).detailAddress);
            writer.name("fromExposure");
            this.starAdapter.toJson(writer, Boolean.valueOf(((JobForWorkerForStar) value).fromExposure));
            writer.name("contactPhone");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).contactPhone);
            writer.name("invalid");
            this.starAdapter.toJson(writer, Boolean.valueOf(((JobForWorkerForStar) value).invalid));
            writer.name("invalidReason");
            this.stringAdapter.toJson(writer, ((JobForWorkerForStar) value).invalidReason);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection and I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at runtime. At the call site T
        // is inferred as RuntimeException, which lets fromJson rethrow checked exceptions while
        // declaring none.
        throw (T) throwable;
    }
}
