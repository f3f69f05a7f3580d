/*
 * Converts JobForOwner objects to and from JSON for Moshi, mapping 26 named properties through
 * delegate adapters resolved once in the constructor. toJson writes every property in a fixed
 * order. fromJson reads keys in any order and records which properties appeared in a bit mask.
 * When every property appeared it calls the full constructor directly; otherwise it calls a
 * reflectively found constructor that also takes the mask. The position of a name in options, its
 * case number in fromJson, its mask bit and its constructor argument index all line up, so they
 * must change together.
 */
package com.jalrelor.miaokaigong.publish.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import com.jalrelor.miaokaigong.home.model.JobSource;
import app.job.JobStatus;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class JobForOwnerJsonAdapter extends JsonAdapter<JobForOwner> {
    /**
     * The reflective defaults constructor, looked up on the first read that misses a property and
     * reused afterwards. It is volatile so other threads see the published reference, and a race
     * only repeats the lookup.
     */
    public volatile Constructor<JobForOwner> constructorRef;
    /**
     * The name table for selectName. Index i here is case i in fromJson and bit i of the mask, so
     * inserting or reordering a name shifts all three.
     */
    public final JsonReader.Options options;
    /**
     * Shared by the four int properties: id, workTypeId, subWorkTypeId and viewedCount.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Shared by all fourteen String properties.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<JobStatus> stateAdapter;
    /**
     * Used for both firstPubTime and lastPubTime, while topEndTime has its own adapter below.
     */
    public final JsonAdapter<Date> firstPubTimeAdapter;
    public final JsonAdapter<JobSource> sourceAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Date> topEndTimeAdapter;
    /**
     * Requested for the boxed Double class so lon and lat can hold null.
     */
    public final JsonAdapter<Double> doubleAdapter;

    /**
     * Resolves each delegate once from the given Moshi instance with no qualifier annotations. The
     * last argument is the property name Moshi uses when describing a lookup failure.
     */
    public JobForOwnerJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "workTypeId", "workType", "subWorkTypeId", "subWorkType", "desc", "projectDesc", "proCode", "proName", "cityCode", "cityName", "areaCode", "areaName", "imgId", "imgUrl", "state", "firstPubTime", "lastPubTime", "contactPhone", "source", "top", "topEndTime", "viewedCount", "lon", "lat", "detailAddress");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "workType");
        this.stateAdapter = moshi.adapter(JobStatus.class, EmptySet.INSTANCE, "state");
        this.firstPubTimeAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "firstPubTime");
        this.sourceAdapter = moshi.adapter(JobSource.class, EmptySet.INSTANCE, "source");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "top");
        this.topEndTimeAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "topEndTime");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "lon");
    }

    @Override
    public final void toJson(JsonWriter writer, JobForOwner value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Writes all 26 properties in options order with nothing skipped, so topEndTime, lon and
        // lat are handed to their adapters even when they are null.
        writer.beginObject();
        writer.name("id");
        // Primitive getters are boxed because the delegate adapters work on Integer and Boolean
        // objects.
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
        writer.name("workTypeId");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getWorkTypeId()));
        writer.name("workType");
        this.stringAdapter.toJson(writer, value_.getWorkType());
        writer.name("subWorkTypeId");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getSubWorkTypeId()));
        writer.name("subWorkType");
        this.stringAdapter.toJson(writer, value_.getSubWorkType());
        writer.name("desc");
        this.stringAdapter.toJson(writer, value_.getDesc());
        writer.name("projectDesc");
        this.stringAdapter.toJson(writer, value_.getProjectDesc());
        writer.name("proCode");
        this.stringAdapter.toJson(writer, value_.getProCode());
        writer.name("proName");
        this.stringAdapter.toJson(writer, value_.getProName());
        writer.name("cityCode");
        this.stringAdapter.toJson(writer, value_.getCityCode());
        writer.name("cityName");
        this.stringAdapter.toJson(writer, value_.getCityName());
        writer.name("areaCode");
        this.stringAdapter.toJson(writer, value_.getAreaCode());
        writer.name("areaName");
        this.stringAdapter.toJson(writer, value_.getAreaName());
        writer.name("imgId");
        this.stringAdapter.toJson(writer, value_.getImgId());
        writer.name("imgUrl");
        this.stringAdapter.toJson(writer, value_.getImgUrl());
        writer.name("state");
        this.stateAdapter.toJson(writer, value_.getState());
        writer.name("firstPubTime");
        this.firstPubTimeAdapter.toJson(writer, value_.getFirstPubTime());
        writer.name("lastPubTime");
        // lastPubTime reuses the firstPubTime adapter because both are Date values.
        this.firstPubTimeAdapter.toJson(writer, value_.getLastPubTime());
        writer.name("contactPhone");
        this.stringAdapter.toJson(writer, value_.getContactPhone());
        writer.name("source");
        this.sourceAdapter.toJson(writer, value_.getSource());
        writer.name("top");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getTop()));
        writer.name("topEndTime");
        this.topEndTimeAdapter.toJson(writer, value_.getTopEndTime());
        writer.name("viewedCount");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getViewedCount()));
        writer.name("lon");
        this.doubleAdapter.toJson(writer, value_.getLon());
        writer.name("lat");
        this.doubleAdapter.toJson(writer, value_.getLat());
        writer.name("detailAddress");
        this.stringAdapter.toJson(writer, value_.getDetailAddress());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(JobForOwner)";
    }

    @Override
    public final JobForOwner fromJson(JsonReader reader) throws IOException {
        // Reads one JSON object with keys in any order. Unknown keys are skipped. A repeated key
        // overwrites the earlier value, since its mask bit is already clear.
        reader.beginObject();
        // Primitive-typed properties start at 0 or false rather than null. The direct constructor
        // call unboxes them, and reflection cannot unbox null into an int or boolean parameter, so
        // a placeholder is needed even when the key is absent.
        Integer id = 0;
        Integer workTypeId = 0;
        // Bit i stays set while the property at options index i is still unread. -1 starts with
        // all bits set, and each case clears its own bit with mask &= ~(1 << i); for example, case
        // 3 uses -9, which is ~8.
        int mask = -1;
        String workType = null;
        Integer subWorkTypeId = 0;
        String subWorkType = null;
        String description = null;
        String projectDesc = null;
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
        Boolean top = Boolean.FALSE;
        Date topEndTime = null;
        Integer viewedCount = 0;
        Double lon = null;
        Double lat = null;
        String detailAddress = null;
        while (true) {
            if (!reader.hasNext()) {
                // endObject runs before construction so the reader is positioned after this
                // object. Clearing bits 0 to 25 of -1 leaves -(1 << 26) = -67108864, and any
                // absent key keeps its bit set. For example, a missing topEndTime (bit 21) leaves
                // -67108864 + 2097152 = -65011712, which fails the check below.
                reader.endObject();
                // Every property was read: the primary constructor is enough
                if (mask == -67108864) {
                    // Unboxing here cannot meet null, because the primitive-typed locals start
                    // non-null and their cases reject JSON null.
                    return new JobForOwner(id.intValue(), workTypeId.intValue(), workType, subWorkTypeId.intValue(), subWorkType, description, projectDesc, proCode, proName, cityCode, cityName, areaCode, areaName, imgId, imgUrl, state, firstPubTime, lastPubTime, contactPhone, source, top.booleanValue(), topEndTime, viewedCount.intValue(), lon, lat, detailAddress);
                }
                // Otherwise the defaults constructor fills in the properties whose bits are still set in the mask
                try {
                    // Reading the volatile field once into a local makes the null check and the
                    // later use see the same reference.
                    Constructor<JobForOwner> localConstructor = this.constructorRef;
                    if (localConstructor == null) {
                        Class<JobForOwner> cls = JobForOwner.class;
                        Class intType = Integer.TYPE;
                        // The signature is the 26 property types in options order, then an int for
                        // the mask, then the marker type. Any mismatch makes
                        // getDeclaredConstructor throw NoSuchMethodException, which is rethrown
                        // below.
                        localConstructor = cls.getDeclaredConstructor(intType, intType, String.class, intType, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, JobStatus.class, Date.class, Date.class, String.class, JobSource.class, Boolean.TYPE, Date.class, intType, Double.class, Double.class, String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorRef = localConstructor;
                    }
                    // There are 28 slots: 26 properties, the mask at index 26 and the marker at
                    // index 27.
                    Object[] args = new Object[28];
                    args[0] = id;
                    args[1] = workTypeId;
                    args[2] = workType;
                    args[3] = subWorkTypeId;
                    args[4] = subWorkType;
                    args[5] = description;
                    args[6] = projectDesc;
                    args[7] = proCode;
                    args[8] = proName;
                    args[9] = cityCode;
                    args[10] = cityName;
                    args[11] = areaCode;
                    args[12] = areaName;
                    args[13] = imgId;
                    args[14] = imgUrl;
                    args[15] = state;
                    args[16] = firstPubTime;
                    args[17] = lastPubTime;
                    args[18] = contactPhone;
                    args[19] = source;
                    args[20] = top;
                    args[21] = topEndTime;
                    args[22] = viewedCount;
                    args[23] = lon;
                    args[24] = lat;
                    args[25] = detailAddress;
                    // The mask is boxed because newInstance takes Object arguments. Values in
                    // slots whose bit is still set serve only as placeholders.
                    args[26] = Integer.valueOf(mask);
                    // The marker parameter only distinguishes the signature, so null is passed for
                    // it.
                    args[27] = null;
                    JobForOwner newInstance = localConstructor.newInstance(args);
                    return newInstance;
                } catch (Throwable thrown) {
                    // Any reflection failure leaves fromJson unwrapped and unchecked, even though
                    // fromJson does not declare it. This includes an InvocationTargetException
                    // wrapping an exception thrown by the constructor itself.
                    throw sneakyThrow(thrown);
                }
            }
            // Each case index matches the options order, and a successful read clears bit i, so
            // the mask records which keys were present, not their values.
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key not in options, and both name and value are
                // skipped so unknown fields do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for a required property ends parsing with Moshi's
                    // unexpected-null error naming both the property and the JSON key.
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    mask &= -2;
                    break;
                case 1:
                    workTypeId = this.intAdapter.fromJson(reader);
                    if (workTypeId == null) {
                        throw Util.unexpectedNull("workTypeId", "workTypeId", reader);
                    }
                    mask &= -3;
                    break;
                case 2:
                    workType = this.stringAdapter.fromJson(reader);
                    if (workType == null) {
                        throw Util.unexpectedNull("workType", "workType", reader);
                    }
                    mask &= -5;
                    break;
                case 3:
                    subWorkTypeId = this.intAdapter.fromJson(reader);
                    if (subWorkTypeId == null) {
                        throw Util.unexpectedNull("subWorkTypeId", "subWorkTypeId", reader);
                    }
                    mask &= -9;
                    break;
                case 4:
                    subWorkType = this.stringAdapter.fromJson(reader);
                    if (subWorkType == null) {
                        throw Util.unexpectedNull("subWorkType", "subWorkType", reader);
                    }
                    mask &= -17;
                    break;
                case 5:
                    description = this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("desc", "desc", reader);
                    }
                    mask &= -33;
                    break;
                case 6:
                    projectDesc = this.stringAdapter.fromJson(reader);
                    if (projectDesc == null) {
                        throw Util.unexpectedNull("projectDesc", "projectDesc", reader);
                    }
                    mask &= -65;
                    break;
                case 7:
                    proCode = this.stringAdapter.fromJson(reader);
                    if (proCode == null) {
                        throw Util.unexpectedNull("proCode", "proCode", reader);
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
                    cityCode = this.stringAdapter.fromJson(reader);
                    if (cityCode == null) {
                        throw Util.unexpectedNull("cityCode", "cityCode", reader);
                    }
                    mask &= -513;
                    break;
                case 10:
                    cityName = this.stringAdapter.fromJson(reader);
                    if (cityName == null) {
                        throw Util.unexpectedNull("cityName", "cityName", reader);
                    }
                    mask &= -1025;
                    break;
                case 11:
                    areaCode = this.stringAdapter.fromJson(reader);
                    if (areaCode == null) {
                        throw Util.unexpectedNull("areaCode", "areaCode", reader);
                    }
                    mask &= -2049;
                    break;
                case 12:
                    areaName = this.stringAdapter.fromJson(reader);
                    if (areaName == null) {
                        throw Util.unexpectedNull("areaName", "areaName", reader);
                    }
                    mask &= -4097;
                    break;
                case 13:
                    imgId = this.stringAdapter.fromJson(reader);
                    if (imgId == null) {
                        throw Util.unexpectedNull("imgId", "imgId", reader);
                    }
                    mask &= -8193;
                    break;
                case 14:
                    imgUrl = this.stringAdapter.fromJson(reader);
                    if (imgUrl == null) {
                        throw Util.unexpectedNull("imgUrl", "imgUrl", reader);
                    }
                    mask &= -16385;
                    break;
                case 15:
                    state = this.stateAdapter.fromJson(reader);
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader);
                    }
                    mask &= -32769;
                    break;
                case 16:
                    firstPubTime = this.firstPubTimeAdapter.fromJson(reader);
                    if (firstPubTime == null) {
                        throw Util.unexpectedNull("firstPubTime", "firstPubTime", reader);
                    }
                    mask &= -65537;
                    break;
                case 17:
                    lastPubTime = this.firstPubTimeAdapter.fromJson(reader);
                    if (lastPubTime == null) {
                        throw Util.unexpectedNull("lastPubTime", "lastPubTime", reader);
                    }
                    mask &= -131073;
                    break;
                case 18:
                    contactPhone = this.stringAdapter.fromJson(reader);
                    if (contactPhone == null) {
                        throw Util.unexpectedNull("contactPhone", "contactPhone", reader);
                    }
                    mask &= -262145;
                    break;
                case 19:
                    source = this.sourceAdapter.fromJson(reader);
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader);
                    }
                    mask &= -524289;
                    break;
                case 20:
                    // For example, "top": true sets top to TRUE and clears bit 20, since -1048577
                    // is ~(1 << 20).
                    top = this.booleanAdapter.fromJson(reader);
                    if (top == null) {
                        throw Util.unexpectedNull("top", "top", reader);
                    }
                    mask &= -1048577;
                    break;
                case 21:
                    // topEndTime, lon and lat are the only properties read without a null check,
                    // so JSON null is stored as is. Their bits are still cleared, which means an
                    // explicit null overrides any declared default.
                    topEndTime = this.topEndTimeAdapter.fromJson(reader);
                    mask &= -2097153;
                    break;
                case 22:
                    viewedCount = this.intAdapter.fromJson(reader);
                    if (viewedCount == null) {
                        throw Util.unexpectedNull("viewedCount", "viewedCount", reader);
                    }
                    mask &= -4194305;
                    break;
                case 23:
                    lon = this.doubleAdapter.fromJson(reader);
                    mask &= -8388609;
                    break;
                case 24:
                    lat = this.doubleAdapter.fromJson(reader);
                    mask &= -16777217;
                    break;
                case 25:
                    detailAddress = this.stringAdapter.fromJson(reader);
                    if (detailAddress == null) {
                        throw Util.unexpectedNull("detailAddress", "detailAddress", reader);
                    }
                    mask &= -33554433;
                    break;
                // selectName only returns -1 or an options index below 26, so this branch does
                // nothing for any name it reports.
                default:
                    break;
            }
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
