/*
 * Converts a NameCardDetail to and from a JSON object with Moshi, using the 28 property names in
 * the options table. The constructor gets one delegate adapter per property type from the Moshi
 * instance, and several properties share a delegate. toJson writes every property under its name
 * in a fixed order. fromJson reads keys in any order and records the ones it saw in a bit mask. If
 * all 28 were seen it calls the plain constructor; otherwise it calls a mask-taking constructor
 * found by reflection and cached after the first lookup.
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

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import enums.CardState;
import com.jalrelor.miaokaigong.core.account.model.CertLevel;
import com.jalrelor.miaokaigong.job.model.Gender;
import com.jalrelor.miaokaigong.job.model.WorkStatus;

public final class NameCardDetailJsonAdapter extends JsonAdapter<NameCardDetail> {
    /**
     * The boxed Float type lets a JSON null reach fullRate, and fromJson stores that null without
     * a check.
     */
    public final JsonAdapter<Float> fullRateAdapter;
    public final JsonAdapter<List<Image>> imagesAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * The order of names here fixes the index selectName returns. Index i is switch case i and
     * mask bit 1 << i, so reordering or inserting a name means renumbering both the cases and the
     * bits.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<List<NameCardDetail.Cert>> certsAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Gender> genderAdapter;
    public final JsonAdapter<CertLevel> certLevelAdapter;
    public final JsonAdapter<List<NameCardDetail.Project>> projectsAdapter;

    public final JsonAdapter<CardState> cardStateAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Date> dateAdapter;

    public final JsonAdapter<List<Video>> videosAdapter;

    /**
     * This is the boxed Integer type, unlike intAdapter's primitive one. Both age and workAge use
     * it, and fromJson lets either be null.
     */
    public final JsonAdapter<Integer> ageAdapter;
    public final JsonAdapter<WorkStatus> workStatusAdapter;
    /**
     * Holds the mask-taking constructor once fromJson has looked it up. The field is volatile so
     * other threads see the stored reference.
     */
    public volatile Constructor<NameCardDetail> constructorRef;

    public NameCardDetailJsonAdapter(Moshi moshi) {

        options = JsonReader.Options.of("id", "name", "gender", "avatarUrl", "certLevel", "majorWType", "majorSWType", "secWType", "secSWType", "phone", "wantCity", "intro", "projects", "certs", "fullRate", "cardState", "top", "topEndTime", "images", "videos", "birthday", "age", "workAge", "nation", "workStatus", "wantPro", "star", "phonePaid");

        // Each lookup passes an empty annotation set. One adapter per type serves every property
        // of that type; for example, stringAdapter serves name and ten other String properties in
        // both toJson and fromJson.
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
        certLevelAdapter = moshi.adapter(CertLevel.class, EmptySet.INSTANCE, "certLevel");
        projectsAdapter = moshi.adapter(Types.newParameterizedType(List.class, 
                NameCardDetail.Project.class), EmptySet.INSTANCE, "projects");
        certsAdapter = moshi.adapter(Types.newParameterizedType(List.class, 
                NameCardDetail.Cert.class), EmptySet.INSTANCE, "certs");
        fullRateAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "fullRate");
        cardStateAdapter = moshi.adapter(CardState.class, EmptySet.INSTANCE, "cardState");

        // This primitive boolean adapter serves top, star and phonePaid, and fromJson null-checks
        // each of them.
        booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "top");

        // This adapter is shared by topEndTime and birthday. Neither is null-checked on read, so
        // either may end up null in the result.
        dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "topEndTime");

        imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), EmptySet.INSTANCE, "images");

        videosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Video.class), EmptySet.INSTANCE, "videos");

        ageAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "age");

        workStatusAdapter = moshi.adapter(WorkStatus.class, EmptySet.INSTANCE, "workStatus");

    }

    @Override
    public void toJson(JsonWriter writer, NameCardDetail value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All 28 keys are written in the options order whatever their values, so the output always
        // has every key. Each delegate decides how a null value is written.
        writer.beginObject();
        writer.name("id");
        intAdapter.toJson(writer, value_.getId());

        writer.name("name");
        stringAdapter.toJson(writer, value_.getName());

        writer.name("gender");
        genderAdapter.toJson(writer, value_.getGender());

        writer.name("avatarUrl");
        stringAdapter.toJson(writer, value_.getAvatarUrl());

        writer.name("certLevel");
        certLevelAdapter.toJson(writer, value_.getCertLevel());

        writer.name("majorWType");
        stringAdapter.toJson(writer, value_.getMajorWType());

        writer.name("majorSWType");
        stringAdapter.toJson(writer, value_.getMajorSWType());

        writer.name("secWType");
        stringAdapter.toJson(writer, value_.getSecWType());

        writer.name("secSWType");
        stringAdapter.toJson(writer, value_.getSecSWType());

        writer.name("phone");
        stringAdapter.toJson(writer, value_.getPhone());

        writer.name("wantCity");
        stringAdapter.toJson(writer, value_.getWantCity());

        writer.name("intro");
        stringAdapter.toJson(writer, value_.getIntro());

        writer.name("projects");
        projectsAdapter.toJson(writer, value_.getProjects());

        writer.name("certs");
        certsAdapter.toJson(writer, value_.getCerts());

        writer.name("fullRate");
        fullRateAdapter.toJson(writer, value_.getFullRate());

        writer.name("cardState");
        cardStateAdapter.toJson(writer, value_.getCardState());

        writer.name("top");
        booleanAdapter.toJson(writer, value_.getTop());

        writer.name("topEndTime");
        dateAdapter.toJson(writer, value_.getTopEndTime());

        writer.name("images");
        imagesAdapter.toJson(writer, value_.getImages());

        writer.name("videos");
        videosAdapter.toJson(writer, value_.getVideos());

        writer.name("birthday");
        dateAdapter.toJson(writer, value_.getBirthday());

        writer.name("age");
        // workAge uses the same boxed age adapter, so both are written the same way.
        ageAdapter.toJson(writer, value_.getAge());

        writer.name("workAge");
        ageAdapter.toJson(writer, value_.getWorkAge());

        writer.name("nation");
        stringAdapter.toJson(writer, value_.getNation());

        writer.name("workStatus");
        workStatusAdapter.toJson(writer, value_.getWorkStatus());

        writer.name("wantPro");
        stringAdapter.toJson(writer, value_.getWantPro());

        writer.name("star");
        booleanAdapter.toJson(writer, value_.getStar());

        writer.name("phonePaid");
        booleanAdapter.toJson(writer, value_.getPhonePaid());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NameCardDetail)";
    }

    @Override
    public NameCardDetail fromJson(JsonReader reader) {
        try {
            // All 32 bits start set. Reading property i clears bit i, so after the loop any set
            // bit among the low 28 marks a key absent from the JSON.
            int mask0 = -1;

            NameCardDetail result;

            // false here, and 0 for id below, are placeholders for primitive constructor
            // parameters. They are passed as-is when the key is missing, with the mask bit left
            // set.
            Boolean top = false;

            Boolean star = false;

            Boolean phonePaid = false;

            reader.beginObject();
            Integer id = 0;
            String name = null;
            Gender gender = null;
            String avatarUrl = null;
            CertLevel certLevel = null;
            String majorWType = null;
            String majorSWType = null;
            String secWType = null;
            String secSWType = null;
            String phone = null;
            String wantCity = null;
            String intro = null;
            List<NameCardDetail.Project> projects = null;
            List<NameCardDetail.Cert> certs = null;
            Float fullRate = null;
            CardState cardState = null;

            Date topEndTime = null;

            List<Image> images = null;

            List<Video> videos = null;

            Date birthday = null;

            Integer age = null;

            Integer workAge = null;

            String nation = null;

            WorkStatus workStatus = null;

            String wantPro = null;

            // Keys may come in any order. A repeated key overwrites the earlier value and clears
            // the same bit again.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value are skipped before the loop continues.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = intAdapter.fromJson(reader);
                        // A JSON null for a non-null property fails at once through
                        // Util.unexpectedNull, which names the property and uses the reader for
                        // context.
                        if (id == null) {
                            throw Util.unexpectedNull("id",
                                    "id", reader);
                        }
                        // Clears bit 0: -1 & ~1 gives -2.
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        name = stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name",
                                    "name", reader);
                        }
                        mask0 = mask0 & ~2;
                        break;
                    case 2:
                        gender = genderAdapter.fromJson(reader);
                        if (gender == null) {
                            throw Util.unexpectedNull("gender",
                                    "gender", reader);
                        }
                        mask0 = mask0 & ~4;
                        break;
                    case 3:
                        avatarUrl = stringAdapter.fromJson(reader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarUrl",
                                    "avatarUrl", reader);
                        }
                        mask0 = mask0 & ~8;
                        break;
                    case 4:
                        certLevel = certLevelAdapter.fromJson(reader);
                        if (certLevel == null) {
                            throw Util.unexpectedNull("certLevel",
                                    "certLevel", reader);
                        }
                        mask0 = mask0 & ~16;
                        break;
                    case 5:
                        majorWType = stringAdapter.fromJson(reader);
                        if (majorWType == null) {
                            throw Util.unexpectedNull("majorWType",
                                    "majorWType", reader);
                        }
                        mask0 = mask0 & ~32;
                        break;
                    case 6:
                        majorSWType = stringAdapter.fromJson(reader);
                        if (majorSWType == null) {
                            throw Util.unexpectedNull("majorSWType",
                                    "majorSWType", reader);
                        }
                        mask0 = mask0 & ~64;
                        break;
                    case 7:
                        secWType = stringAdapter.fromJson(reader);
                        if (secWType == null) {
                            throw Util.unexpectedNull("secWType",
                                    "secWType", reader);
                        }
                        mask0 = mask0 & ~128;
                        break;
                    case 8:
                        secSWType = stringAdapter.fromJson(reader);
                        if (secSWType == null) {
                            throw Util.unexpectedNull("secSWType",
                                    "secSWType", reader);
                        }
                        mask0 = mask0 & ~256;
                        break;
                    case 9:
                        phone = stringAdapter.fromJson(reader);
                        if (phone == null) {
                            throw Util.unexpectedNull("phone",
                                    "phone", reader);
                        }
                        mask0 = mask0 & ~512;
                        break;
                    case 10:
                        wantCity = stringAdapter.fromJson(reader);
                        if (wantCity == null) {
                            throw Util.unexpectedNull("wantCity",
                                    "wantCity", reader);
                        }
                        mask0 = mask0 & ~1024;
                        break;
                    case 11:
                        intro = stringAdapter.fromJson(reader);
                        if (intro == null) {
                            throw Util.unexpectedNull("intro",
                                    "intro", reader);
                        }
                        mask0 = mask0 & ~2048;
                        break;
                    case 12:
                        projects = projectsAdapter.fromJson(reader);
                        if (projects == null) {
                            throw Util.unexpectedNull("projects",
                                    "projects", reader);
                        }
                        mask0 = mask0 & ~4096;
                        break;
                    case 13:
                        certs = certsAdapter.fromJson(reader);
                        if (certs == null) {
                            throw Util.unexpectedNull("certs",
                                    "certs", reader);
                        }
                        mask0 = mask0 & ~8192;
                        break;
                    case 14:
                        // fullRate has no null check, so an explicit null is kept and still counts
                        // as present.
                        fullRate = fullRateAdapter.fromJson(reader);
                        mask0 = mask0 & ~16384;
                        break;
                    case 15:
                        cardState = cardStateAdapter.fromJson(reader);
                        if (cardState == null) {
                            throw Util.unexpectedNull("cardState",
                                    "cardState", reader);
                        }
                        mask0 = mask0 & ~32768;
                        break;
                    case 16:
                        top = booleanAdapter.fromJson(reader);
                        if (top == null) {
                            throw Util.unexpectedNull("top",
                                    "top", reader);
                        }
                        mask0 = mask0 & ~65536;
                        break;
                    case 17:
                        // Like fullRate, topEndTime, birthday, age and workAge accept a JSON null
                        // and still clear their bits.
                        topEndTime = dateAdapter.fromJson(reader);
                        mask0 = mask0 & ~131072;
                        break;
                    case 18:
                        images = imagesAdapter.fromJson(reader);
                        if (images == null) {
                            throw Util.unexpectedNull("images",
                                    "images", reader);
                        }
                        mask0 = mask0 & ~262144;
                        break;
                    case 19:
                        videos = videosAdapter.fromJson(reader);
                        if (videos == null) {
                            throw Util.unexpectedNull("videos",
                                    "videos", reader);
                        }
                        mask0 = mask0 & ~524288;
                        break;
                    case 20:
                        birthday = dateAdapter.fromJson(reader);
                        mask0 = mask0 & ~1048576;
                        break;
                    case 21:
                        age = ageAdapter.fromJson(reader);
                        mask0 = mask0 & ~2097152;
                        break;
                    case 22:
                        workAge = ageAdapter.fromJson(reader);
                        mask0 = mask0 & ~4194304;
                        break;
                    case 23:
                        nation = stringAdapter.fromJson(reader);
                        if (nation == null) {
                            throw Util.unexpectedNull("nation",
                                    "nation", reader);
                        }
                        mask0 = mask0 & ~8388608;
                        break;
                    case 24:
                        workStatus = workStatusAdapter.fromJson(reader);
                        if (workStatus == null) {
                            throw Util.unexpectedNull("workStatus",
                                    "workStatus", reader);
                        }
                        mask0 = mask0 & ~16777216;
                        break;
                    case 25:
                        wantPro = stringAdapter.fromJson(reader);
                        if (wantPro == null) {
                            throw Util.unexpectedNull("wantPro",
                                    "wantPro", reader);
                        }
                        mask0 = mask0 & ~33554432;
                        break;
                    case 26:
                        star = booleanAdapter.fromJson(reader);
                        if (star == null) {
                            throw Util.unexpectedNull("star",
                                    "star", reader);
                        }
                        mask0 = mask0 & ~67108864;
                        break;
                    case 27:
                        phonePaid = booleanAdapter.fromJson(reader);
                        if (phonePaid == null) {
                            throw Util.unexpectedNull("phonePaid",
                                    "phonePaid", reader);
                        }
                        // Bit 27 is the highest; together the cases clear bits 0 to 27, and the
                        // top four bits are never touched.
                        mask0 = mask0 & ~134217728;
                        break;
                }
            }
            reader.endObject();
            // -268435456 is -1 with bits 0 to 27 cleared, which is -(2^28) in two's complement.
            // Equality therefore means every one of the 28 keys was read.
            if (mask0 == (-268435456)) {
                // If all parameters are provided, call the constructor directly.
                result = new NameCardDetail(id.intValue(), name, gender, avatarUrl, certLevel, majorWType, majorSWType, secWType, secSWType, phone, wantCity, intro, projects, certs, fullRate, cardState, top.booleanValue(), topEndTime, images, videos, birthday, age, workAge, nation, workStatus, wantPro, star.booleanValue(), phonePaid.booleanValue());
            } else {
                // Reflectively invoke the synthetic defaults constructor (lazily cached).
                Constructor<NameCardDetail> localConstructor = this.constructorRef;
                // On a race between first calls, each thread may look up and store the
                // constructor. That only repeats work, because both find the same constructor.
                if (localConstructor == null) {
                    Class<NameCardDetail> localClass = NameCardDetail.class;

                    // The parameter list is the 28 property types, then an int mask, then the
                    // Moshi marker type. It must match a declared constructor exactly, or
                    // NoSuchMethodException is thrown and passes through rethrow.
                    localConstructor = localClass.getDeclaredConstructor(int.class, String.class, Gender.class, String.class, CertLevel.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, List.class, List.class, Float.class, CardState.class, Boolean.TYPE, Date.class, List.class, List.class, Date.class, Integer.class, Integer.class, String.class, WorkStatus.class, String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // The mask's set bits name the absent properties, and the defaults constructor
                // replaces those arguments with their declared defaults; null fills the marker
                // slot. For example, JSON lacking only intro leaves mask0 = -268435456 | 2048 =
                // -268433408.
                result = localConstructor.newInstance(Integer.valueOf(id.intValue()), name, gender, avatarUrl, certLevel, majorWType, majorSWType, secWType, secSWType, phone, wantCity, intro, projects, certs, fullRate, cardState, top, topEndTime, images, videos, birthday, age, workAge, nation, workStatus, wantPro, star, phonePaid, Integer.valueOf(mask0), null);
            }
            return result;
        } catch (Throwable thrown) {
            // fromJson declares no checked exceptions. IOException from the reader and reflection
            // exceptions such as InvocationTargetException still reach the caller as they are,
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased to Throwable and so never fails. At the call site T is inferred as
        // RuntimeException, so callers need no throws clause, and no value is ever returned.
        throw (T) thrown;
    }
}
