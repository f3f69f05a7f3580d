package com.jalrelor.miaokaigong.publish.model;

import com.squareup.moshi.c0_2;
import com.squareup.moshi.g0_2;
import com.squareup.moshi.t_2;
import com.squareup.moshi.y_2;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import enums.JobSource;
import enums.JobStatus;

import kotlin.collections.EmptySet;

import n9.b_2;

/**
 * Reads and writes JobForOwner under the 26 JSON names in options. Each property's option index,
 * switch case and mask bit are the same number, so reordering one of these means reordering all
 * three.
 */
public final class JobForOwnerJsonAdapter extends t_2<JobForOwner> {
    /**
     * Holds the cached reflective lookup; volatile so a constructor found on one thread is seen on
     * others. Concurrent first reads may each perform the lookup and store the same constructor.
     */
    public volatile Constructor<JobForOwner> constructorRef;
    public final y_2.a_2 options;
    public final t_2<Integer> intAdapter;
    public final t_2<String> stringAdapter;

    public final t_2<JobStatus> stateAdapter;
    public final t_2<Date> firstPubTimeAdapter;
    public final t_2<JobSource> sourceAdapter;
    public final t_2<Boolean> booleanAdapter;
    public final t_2<Date> topEndTimeAdapter;
    public final t_2<Double> doubleAdapter;

    public JobForOwnerJsonAdapter(g0_2 moshi) {
        // Order matters: position i here is case i below and bit i of the mask. For example,
        // "state" is 15 and is cleared by -32769 = ~(1 << 15).
        this.options = y_2.a_2.a("id", "workTypeId", "workType", "subWorkTypeId", "subWorkType", "desc", "projectDesc", "proCode", "proName", "cityCode", "cityName", "areaCode", "areaName", "imgId", "imgUrl", "state", "firstPubTime", "lastPubTime", "contactPhone", "source", "top", "topEndTime", "viewedCount", "lon", "lat", "detailAddress");
        this.intAdapter = moshi.a(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.a(String.class, EmptySet.INSTANCE, "workType");
        this.stateAdapter = moshi.a(JobStatus.class, EmptySet.INSTANCE, "state");
        this.firstPubTimeAdapter = moshi.a(Date.class, EmptySet.INSTANCE, "firstPubTime");
        this.sourceAdapter = moshi.a(JobSource.class, EmptySet.INSTANCE, "source");
        this.booleanAdapter = moshi.a(Boolean.TYPE, EmptySet.INSTANCE, "top");
        this.topEndTimeAdapter = moshi.a(Date.class, EmptySet.INSTANCE, "topEndTime");
        // Requested for boxed Double, so lon and lat may be null, unlike the values read through
        // the primitive Integer and Boolean adapters.
        this.doubleAdapter = moshi.a(Double.class, EmptySet.INSTANCE, "lon");
    }

    @Override // com.squareup.moshi.t_2
    public final void c(c0_2 writer, JobForOwner value_) {
        // A null JobForOwner is rejected here instead of being written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Keys are written in the same order as the options list.
        writer.k("id");
        this.intAdapter.c(writer, Integer.valueOf(value_.getId()));
        writer.k("workTypeId");
        this.intAdapter.c(writer, Integer.valueOf(value_.getWorkTypeId()));
        writer.k("workType");
        this.stringAdapter.c(writer, value_.getWorkType());
        writer.k("subWorkTypeId");
        this.intAdapter.c(writer, Integer.valueOf(value_.getSubWorkTypeId()));
        writer.k("subWorkType");
        this.stringAdapter.c(writer, value_.getSubWorkType());
        writer.k("desc");
        this.stringAdapter.c(writer, value_.getDescription());
        writer.k("projectDesc");
        this.stringAdapter.c(writer, value_.getProjectDesc());
        writer.k("proCode");
        this.stringAdapter.c(writer, value_.getProCode());
        writer.k("proName");
        this.stringAdapter.c(writer, value_.getProName());
        writer.k("cityCode");
        this.stringAdapter.c(writer, value_.getCityCode());
        writer.k("cityName");
        this.stringAdapter.c(writer, value_.getCityName());
        writer.k("areaCode");
        this.stringAdapter.c(writer, value_.getAreaCode());
        writer.k("areaName");
        this.stringAdapter.c(writer, value_.getAreaName());
        writer.k("imgId");
        this.stringAdapter.c(writer, value_.getImgId());
        writer.k("imgUrl");
        this.stringAdapter.c(writer, value_.getImgUrl());
        writer.k("state");
        this.stateAdapter.c(writer, value_.getState());
        writer.k("firstPubTime");
        this.firstPubTimeAdapter.c(writer, value_.getFirstPubTime());
        writer.k("lastPubTime");
        // lastPubTime shares the Date adapter fetched for firstPubTime, while topEndTime has its
        // own.
        this.firstPubTimeAdapter.c(writer, value_.getLastPubTime());
        writer.k("contactPhone");
        this.stringAdapter.c(writer, value_.getContactPhone());
        writer.k("source");
        this.sourceAdapter.c(writer, value_.getSource());
        writer.k("top");
        this.booleanAdapter.c(writer, Boolean.valueOf(value_.getTop()));
        writer.k("topEndTime");
        this.topEndTimeAdapter.c(writer, value_.getTopEndTime());
        writer.k("viewedCount");
        this.intAdapter.c(writer, Integer.valueOf(value_.getViewedCount()));
        writer.k("lon");
        this.doubleAdapter.c(writer, value_.getLon());
        writer.k("lat");
        this.doubleAdapter.c(writer, value_.getLat());
        writer.k("detailAddress");
        this.stringAdapter.c(writer, value_.getDetailAddress());
        writer.e();
    }

    @Override // com.squareup.moshi.t_2
    public final String toString() {
        return "GeneratedJsonAdapter(JobForOwner)";
    }

    @Override // com.squareup.moshi.t_2
    public final JobForOwner a(y_2 reader) {
        reader.b();
        // Primitive slots start boxed as 0 or FALSE, never null. The reflective constructor takes
        // int and boolean in those positions and could not accept null when the property is
        // absent.
        Integer id = 0;
        Integer workTypeId = 0;
        // Starts with all 32 bits set, and reading property i clears bit i. Once all 26 are read,
        // only the top six bits remain: ~(2^26 - 1) = -67108864.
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
            // The loop exits only through this branch; every switch case goes round again.
            if (!reader.g()) {
                reader.d();
                // Every property was read: the primary constructor is enough
                if (mask == -67108864) {
                    return new JobForOwner(id.intValue(), workTypeId.intValue(), workType, subWorkTypeId.intValue(), subWorkType, description, projectDesc, proCode, proName, cityCode, cityName, areaCode, areaName, imgId, imgUrl, state, firstPubTime, lastPubTime, contactPhone, source, top.booleanValue(), topEndTime, viewedCount.intValue(), lon, lat, detailAddress);
                }
                // Otherwise the defaults constructor fills in the properties whose bits are still set in the mask
                try {
                    // Looked up lazily on the first read that misses a property, then reused.
                    Constructor<JobForOwner> localConstructor = this.constructorRef;
                    if (localConstructor == null) {
                        Class<JobForOwner> cls = JobForOwner.class;
                        Class intType = Integer.TYPE;
                        // Parameters are the 26 properties in declaration order, then the int
                        // mask, then one trailing parameter that is passed as null.
                        localConstructor = cls.getDeclaredConstructor(intType, intType, String.class, intType, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, JobStatus.class, Date.class, Date.class, String.class, JobSource.class, Boolean.TYPE, Date.class, intType, Double.class, Double.class, String.class, intType, b_2.a_7);
                        this.constructorRef = localConstructor;
                    }
                    // 28 slots to match the lookup above: 26 properties, the mask, and the
                    // trailing null.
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
                    // The mask travels as argument 26 and marks which properties were read.
                    args[26] = Integer.valueOf(mask);
                    args[27] = null;
                    JobForOwner newInstance = localConstructor.newInstance(args);
                    return newInstance;
                } catch (Throwable thrown) {
                    // Any reflective failure, including one thrown inside the constructor, is
                    // rethrown exactly as caught.
                    throw sneakyThrow(thrown);
                }
            }
            switch (reader.D(this.options)) {
                // Names outside the options, like the default branch, clear no bit, so no property
                // is marked as read.
                case -1:
                    reader.F();
                    reader.G();
                    break;
                case 0:
                    id = this.intAdapter.a(reader);
                    // A null for a non-null property is rejected rather than left to a default.
                    if (id == null) {
                        throw b_2.m("id", "id", reader);
                    }
                    // -2 is ~1, which clears bit 0 for id. Each case below clears the bit equal to
                    // its case number; for example, case 5 uses -33 = ~(1 << 5).
                    mask &= -2;
                    break;
                case 1:
                    workTypeId = this.intAdapter.a(reader);
                    if (workTypeId == null) {
                        throw b_2.m("workTypeId", "workTypeId", reader);
                    }
                    mask &= -3;
                    break;
                case 2:
                    workType = this.stringAdapter.a(reader);
                    if (workType == null) {
                        throw b_2.m("workType", "workType", reader);
                    }
                    mask &= -5;
                    break;
                case 3:
                    subWorkTypeId = this.intAdapter.a(reader);
                    if (subWorkTypeId == null) {
                        throw b_2.m("subWorkTypeId", "subWorkTypeId", reader);
                    }
                    mask &= -9;
                    break;
                case 4:
                    subWorkType = this.stringAdapter.a(reader);
                    if (subWorkType == null) {
                        throw b_2.m("subWorkType", "subWorkType", reader);
                    }
                    mask &= -17;
                    break;
                case 5:
                    description = this.stringAdapter.a(reader);
                    if (description == null) {
                        throw b_2.m("desc", "desc", reader);
                    }
                    mask &= -33;
                    break;
                case 6:
                    projectDesc = this.stringAdapter.a(reader);
                    if (projectDesc == null) {
                        throw b_2.m("projectDesc", "projectDesc", reader);
                    }
                    mask &= -65;
                    break;
                case 7:
                    proCode = this.stringAdapter.a(reader);
                    if (proCode == null) {
                        throw b_2.m("proCode", "proCode", reader);
                    }
                    mask &= -129;
                    break;
                case 8:
                    proName = this.stringAdapter.a(reader);
                    if (proName == null) {
                        throw b_2.m("proName", "proName", reader);
                    }
                    mask &= -257;
                    break;
                case 9:
                    cityCode = this.stringAdapter.a(reader);
                    if (cityCode == null) {
                        throw b_2.m("cityCode", "cityCode", reader);
                    }
                    mask &= -513;
                    break;
                case 10:
                    cityName = this.stringAdapter.a(reader);
                    if (cityName == null) {
                        throw b_2.m("cityName", "cityName", reader);
                    }
                    mask &= -1025;
                    break;
                case 11:
                    areaCode = this.stringAdapter.a(reader);
                    if (areaCode == null) {
                        throw b_2.m("areaCode", "areaCode", reader);
                    }
                    mask &= -2049;
                    break;
                case 12:
                    areaName = this.stringAdapter.a(reader);
                    if (areaName == null) {
                        throw b_2.m("areaName", "areaName", reader);
                    }
                    mask &= -4097;
                    break;
                case 13:
                    imgId = this.stringAdapter.a(reader);
                    if (imgId == null) {
                        throw b_2.m("imgId", "imgId", reader);
                    }
                    mask &= -8193;
                    break;
                case 14:
                    imgUrl = this.stringAdapter.a(reader);
                    if (imgUrl == null) {
                        throw b_2.m("imgUrl", "imgUrl", reader);
                    }
                    mask &= -16385;
                    break;
                case 15:
                    state = this.stateAdapter.a(reader);
                    if (state == null) {
                        throw b_2.m("state", "state", reader);
                    }
                    mask &= -32769;
                    break;
                case 16:
                    firstPubTime = this.firstPubTimeAdapter.a(reader);
                    if (firstPubTime == null) {
                        throw b_2.m("firstPubTime", "firstPubTime", reader);
                    }
                    mask &= -65537;
                    break;
                case 17:
                    lastPubTime = this.firstPubTimeAdapter.a(reader);
                    if (lastPubTime == null) {
                        throw b_2.m("lastPubTime", "lastPubTime", reader);
                    }
                    mask &= -131073;
                    break;
                case 18:
                    contactPhone = this.stringAdapter.a(reader);
                    if (contactPhone == null) {
                        throw b_2.m("contactPhone", "contactPhone", reader);
                    }
                    mask &= -262145;
                    break;
                case 19:
                    source = this.sourceAdapter.a(reader);
                    if (source == null) {
                        throw b_2.m("source", "source", reader);
                    }
                    mask &= -524289;
                    break;
                case 20:
                    top = this.booleanAdapter.a(reader);
                    if (top == null) {
                        throw b_2.m("top", "top", reader);
                    }
                    mask &= -1048577;
                    break;
                case 21:
                    // topEndTime, lon and lat accept null: the value is kept and the bit is still
                    // cleared, so an explicit null counts as read.
                    topEndTime = this.topEndTimeAdapter.a(reader);
                    mask &= -2097153;
                    break;
                case 22:
                    viewedCount = this.intAdapter.a(reader);
                    if (viewedCount == null) {
                        throw b_2.m("viewedCount", "viewedCount", reader);
                    }
                    mask &= -4194305;
                    break;
                case 23:
                    lon = this.doubleAdapter.a(reader);
                    mask &= -8388609;
                    break;
                case 24:
                    lat = this.doubleAdapter.a(reader);
                    mask &= -16777217;
                    break;
                case 25:
                    detailAddress = this.stringAdapter.a(reader);
                    if (detailAddress == null) {
                        throw b_2.m("detailAddress", "detailAddress", reader);
                    }
                    // Bit 25 is the last one; clearing it completes the -67108864 pattern if every
                    // earlier bit was cleared too.
                    mask &= -33554433;
                    break;
                default:
                    break;
            }
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
