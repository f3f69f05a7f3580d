/*
 * Converts a UserInfo to and from a JSON object with 43 named properties, using Moshi's streaming
 * JsonWriter and JsonReader. The constructor resolves one Moshi adapter per value type, and both
 * directions share those adapters. toJson writes every property in a fixed order. fromJson reads
 * the keys in any order, records which of them appeared in two bit masks, and then builds the
 * object. When every key is present it calls UserInfo's ordinary constructor; otherwise it calls a
 * constructor found by reflection and cached in a volatile field, which receives the masks.
 */
package com.jalrelor.miaokaigong.core.account.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import kotlin.collections.EmptySet;

import com.jalrelor.miaokaigong.job.model.Gender;
import com.jalrelor.miaokaigong.job.model.WorkStatus;

import com.squareup.moshi.internal.Util;

/**
 * Neither direction accepts a null UserInfo, so callers that may hold null must go through Moshi's
 * nullSafe wrapper; the instance holds no per-call state apart from the lazily filled constructor
 * cache.
 */
public final class UserInfoJsonAdapter extends JsonAdapter {
    /**
     * Starts null and is filled the first time a JSON object lacks some key; volatile so other
     * threads see the stored reference; two threads racing here only look up the same constructor
     * twice and store equivalent values.
     */
    public volatile Constructor<UserInfo> cachedConstructor;
    /**
     * The position of each name in this list is the index that selectName returns and the switch
     * in fromJson matches on, so inserting, removing or reordering a name means renumbering the
     * cases and their mask bits to match.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<WorkStatus> workStatusAdapter;
    public final JsonAdapter<Gender> genderAdapter;
    public final JsonAdapter<Date> dateAdapter;
    /**
     * Boxed Integer adapter for the numeric properties that may be null, unlike intAdapter, which
     * serves only the primitive id.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Resolved for the primitive int type and used only for id, which fromJson rejects when the
     * JSON value is null.
     */
    public final JsonAdapter<Integer> intAdapter;

    public UserInfoJsonAdapter(Moshi moshi) {
        options = com.squareup.moshi.JsonReader.Options.of("id", "realName", "avatar", "gender", "birthday", "nowPro", "nowCity", "nowArea", "nowStreet", "majorWTypeId", "majorSWTypeId", "secWTypeId", "secSWTypeId", "nation", "workAge", "wantPro", "wantCity", "wantArea", "wantStreet", "workStatus", "intro", "entName", "entIntro", "circleId", "lastAdsTime", "age", "avatarUrl", "nowProName", "nowCityName", "nowAreaName", "nowStreetName", "majorWTypeName", "majorSWTypeName", "secWTypeName", "secSWTypeName", "nationName", "wantProName", "wantCityName", "wantAreaName", "wantStreetName", "circleName", "sysInfoRcmd", "personalizedRcmd");
        // EmptySet.INSTANCE passes no qualifier annotations, so Moshi returns its plain adapter
        // for each type; the last argument is the property name that the lookup is made for.
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "realName");
        genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
        dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "birthday");
        integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "majorWTypeId");
        workStatusAdapter = moshi.adapter(WorkStatus.class, EmptySet.INSTANCE, "workStatus");
        // One Boolean adapter serves both flag properties, pushEnabled and rcmdEnabled, even
        // though it was requested under the first name only.
        booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "pushEnabled");
    }

    @Override
    public void toJson(JsonWriter jsonwriter, Object obj) throws IOException {
        // The cast fails with ClassCastException if Moshi hands this adapter a value that is not a
        // UserInfo.
        UserInfo userinfo = (UserInfo) obj;
        if (userinfo == null) {
            // The message points the caller to nullSafe(), which writes a JSON null itself and
            // never calls this method with null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every property is written on every call, including the nullable ones, so the output
        // always carries the same 43 names in the same order as the options list.
        jsonwriter.beginObject();
        jsonwriter.name("id");
        // The primitive id is boxed here because intAdapter, like every JsonAdapter, takes an
        // object.
        intAdapter.toJson(jsonwriter, Integer.valueOf(userinfo.id));
        jsonwriter.name("realName");
        stringAdapter.toJson(jsonwriter, userinfo.realName);
        jsonwriter.name("avatar");
        stringAdapter.toJson(jsonwriter, userinfo.avatar);
        jsonwriter.name("gender");
        genderAdapter.toJson(jsonwriter, userinfo.gender);
        jsonwriter.name("birthday");
        dateAdapter.toJson(jsonwriter, userinfo.birthday);
        jsonwriter.name("nowPro");
        stringAdapter.toJson(jsonwriter, userinfo.nowPro);
        jsonwriter.name("nowCity");
        stringAdapter.toJson(jsonwriter, userinfo.nowCity);
        jsonwriter.name("nowArea");
        stringAdapter.toJson(jsonwriter, userinfo.nowArea);
        jsonwriter.name("nowStreet");
        stringAdapter.toJson(jsonwriter, userinfo.nowStreet);
        jsonwriter.name("majorWTypeId");
        integerAdapter.toJson(jsonwriter, userinfo.majorWTypeId);
        jsonwriter.name("majorSWTypeId");
        integerAdapter.toJson(jsonwriter, userinfo.majorSWTypeId);
        jsonwriter.name("secWTypeId");
        integerAdapter.toJson(jsonwriter, userinfo.secWTypeId);
        jsonwriter.name("secSWTypeId");
        integerAdapter.toJson(jsonwriter, userinfo.secSWTypeId);
        jsonwriter.name("nation");
        stringAdapter.toJson(jsonwriter, userinfo.nation);
        jsonwriter.name("workAge");
        integerAdapter.toJson(jsonwriter, userinfo.workAge);
        jsonwriter.name("wantPro");
        stringAdapter.toJson(jsonwriter, userinfo.wantPro);
        jsonwriter.name("wantCity");
        stringAdapter.toJson(jsonwriter, userinfo.wantCity);
        jsonwriter.name("wantArea");
        stringAdapter.toJson(jsonwriter, userinfo.wantArea);
        jsonwriter.name("wantStreet");
        stringAdapter.toJson(jsonwriter, userinfo.wantStreet);
        jsonwriter.name("workStatus");
        workStatusAdapter.toJson(jsonwriter, userinfo.workStatus);
        jsonwriter.name("intro");
        stringAdapter.toJson(jsonwriter, userinfo.intro);
        jsonwriter.name("entName");
        stringAdapter.toJson(jsonwriter, userinfo.entName);
        jsonwriter.name("entIntro");
        stringAdapter.toJson(jsonwriter, userinfo.entIntro);
        jsonwriter.name("circleId");
        // circleId is a String on UserInfo, so it goes through stringAdapter even though its name
        // reads like the numeric ids above.
        stringAdapter.toJson(jsonwriter, userinfo.circleId);
        jsonwriter.name("lastAdsTime");
        dateAdapter.toJson(jsonwriter, userinfo.lastAdsTime);
        jsonwriter.name("age");
        integerAdapter.toJson(jsonwriter, userinfo.age);
        jsonwriter.name("avatarUrl");
        stringAdapter.toJson(jsonwriter, userinfo.avatarUrl);
        jsonwriter.name("nowProName");
        stringAdapter.toJson(jsonwriter, userinfo.nowProName);
        jsonwriter.name("nowCityName");
        stringAdapter.toJson(jsonwriter, userinfo.nowCityName);
        jsonwriter.name("nowAreaName");
        stringAdapter.toJson(jsonwriter, userinfo.nowAreaName);
        jsonwriter.name("nowStreetName");
        stringAdapter.toJson(jsonwriter, userinfo.nowStreetName);
        jsonwriter.name("majorWTypeName");
        stringAdapter.toJson(jsonwriter, userinfo.majorWTypeName);
        jsonwriter.name("majorSWTypeName");
        stringAdapter.toJson(jsonwriter, userinfo.majorSWTypeName);
        jsonwriter.name("secWTypeName");
        stringAdapter.toJson(jsonwriter, userinfo.secWTypeName);
        jsonwriter.name("secSWTypeName");
        stringAdapter.toJson(jsonwriter, userinfo.secSWTypeName);
        jsonwriter.name("nationName");
        stringAdapter.toJson(jsonwriter, userinfo.nationName);
        jsonwriter.name("wantProName");
        stringAdapter.toJson(jsonwriter, userinfo.wantProName);
        jsonwriter.name("wantCityName");
        stringAdapter.toJson(jsonwriter, userinfo.wantCityName);
        jsonwriter.name("wantAreaName");
        stringAdapter.toJson(jsonwriter, userinfo.wantAreaName);
        jsonwriter.name("wantStreetName");
        stringAdapter.toJson(jsonwriter, userinfo.wantStreetName);
        jsonwriter.name("circleName");
        stringAdapter.toJson(jsonwriter, userinfo.circleName);
        // The JSON key differs from the field: the pushEnabled field is written under
        // "sysInfoRcmd" and rcmdEnabled under "personalizedRcmd", matching cases 41 and 42 in
        // fromJson.
        jsonwriter.name("sysInfoRcmd");
        booleanAdapter.toJson(jsonwriter, userinfo.pushEnabled);
        jsonwriter.name("personalizedRcmd");
        booleanAdapter.toJson(jsonwriter, userinfo.rcmdEnabled);
        // Closes the object opened by beginObject; the writer requires the two calls to be
        // balanced.
        jsonwriter.endObject();
        return;
    }

    @Override
    public String toString() {
        // Fixed label naming the target type, useful when Moshi or a log prints the adapter.
        return "GeneratedJsonAdapter(UserInfo)";
    }

    /**
     * Reads one JSON object into a UserInfo. Keys may come in any order, unknown keys are skipped,
     * and a repeated key overwrites the earlier value. Properties that reject null throw on a JSON
     * null, while absent ones are left for UserInfo's defaults to fill.
     */
    @Override
    public Object fromJson(JsonReader jsonreader) {
        // Everything is wrapped so that IOException, the JsonDataException from unexpectedNull and
        // the reflection exceptions can all leave through rethrow, although this method declares
        // no checked exceptions.
        try {
            // Boxed 0 rather than null, so that when "id" is missing the reflective call can still
            // unbox it into the int parameter; bit 0 of mask0 stays set in that case.
            Integer id = 0;
            jsonreader.beginObject();
            // a cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            // mask1 holds the bits for options indices 32 to 42 (bit 0 for index 32 up to bit 10
            // for index 42), since mask0 has room for only the first 32 indices.
            int mask1 = -1;
            String realName = null;
            String avatar = null;
            Gender gender = null;
            Date birthday = null;
            String nowPro = null;
            String nowCity = null;
            String nowArea = null;
            String nowStreet = null;
            Integer majorWTypeId = null;
            Integer majorSWTypeId = null;
            Integer secWTypeId = null;
            Integer secSWTypeId = null;
            String nation = null;
            Integer workAge = null;
            String wantPro = null;
            String wantCity = null;
            String wantArea = null;
            String wantStreet = null;
            WorkStatus workStatus = null;
            String intro = null;
            String entName = null;
            String entIntro = null;
            String circleId = null;
            Date lastAdsTime = null;
            Integer age = null;
            String avatarUrl = null;
            String nowProName = null;
            String nowCityName = null;
            String nowAreaName = null;
            String nowStreetName = null;
            String majorWTypeName = null;
            String majorSWTypeName = null;
            String secWTypeName = null;
            String secSWTypeName = null;
            String nationName = null;
            String wantProName = null;
            String wantCityName = null;
            String wantAreaName = null;
            String wantStreetName = null;
            String circleName = null;
            Boolean pushEnabled = null;
            Boolean rcmdEnabled = null;
            // Loops until the reader reaches the end of the current object; nested values are
            // consumed whole by each adapter or by skipValue.
            while (jsonreader.hasNext()) {
                // selectName compares the next name against the prepared options and returns its
                // index, or -1 when the name is not in the list.
                switch (jsonreader.selectName(options)) {
                    case -1:
                        // unknown key: skip its name and value
                        jsonreader.skipName();
                        jsonreader.skipValue();
                        break;
                    case 0:
                        // intAdapter converts the value for the primitive id, and a JSON null
                        // still reaches this check, which reports the property name and the
                        // reader's path.
                        id = intAdapter.fromJson(jsonreader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", jsonreader);
                        }
                        mask0 &= ~0x1;
                        break;
                    case 1:
                        realName = stringAdapter.fromJson(jsonreader);
                        if (realName == null) {
                            throw Util.unexpectedNull("realName", "realName", jsonreader);
                        }
                        mask0 &= ~0x2;
                        break;
                    case 2:
                        avatar = stringAdapter.fromJson(jsonreader);
                        if (avatar == null) {
                            throw Util.unexpectedNull("avatar", "avatar", jsonreader);
                        }
                        mask0 &= ~0x4;
                        break;
                    case 3:
                        gender = genderAdapter.fromJson(jsonreader);
                        if (gender == null) {
                            throw Util.unexpectedNull("gender", "gender", jsonreader);
                        }
                        mask0 &= ~0x8;
                        break;
                    case 4:
                        // birthday accepts null: no check follows, and the bit is cleared anyway,
                        // so an explicit "birthday": null counts as present and UserInfo receives
                        // null instead of its default; the same holds for the other nullable
                        // cases.
                        birthday = dateAdapter.fromJson(jsonreader);
                        mask0 &= ~0x10;
                        break;
                    case 5:
                        nowPro = stringAdapter.fromJson(jsonreader);
                        if (nowPro == null) {
                            throw Util.unexpectedNull("nowPro", "nowPro", jsonreader);
                        }
                        mask0 &= ~0x20;
                        break;
                    case 6:
                        nowCity = stringAdapter.fromJson(jsonreader);
                        if (nowCity == null) {
                            throw Util.unexpectedNull("nowCity", "nowCity", jsonreader);
                        }
                        mask0 &= ~0x40;
                        break;
                    case 7:
                        nowArea = stringAdapter.fromJson(jsonreader);
                        if (nowArea == null) {
                            throw Util.unexpectedNull("nowArea", "nowArea", jsonreader);
                        }
                        mask0 &= ~0x80;
                        break;
                    case 8:
                        nowStreet = stringAdapter.fromJson(jsonreader);
                        if (nowStreet == null) {
                            throw Util.unexpectedNull("nowStreet", "nowStreet", jsonreader);
                        }
                        mask0 &= ~0x100;
                        break;
                    case 9:
                        // majorWTypeId and the next three type ids, workAge and age use the boxed
                        // integerAdapter, so JSON null is accepted and passed through as null.
                        majorWTypeId = integerAdapter.fromJson(jsonreader);
                        mask0 &= ~0x200;
                        break;
                    case 10:
                        majorSWTypeId = integerAdapter.fromJson(jsonreader);
                        mask0 &= ~0x400;
                        break;
                    case 11:
                        secWTypeId = integerAdapter.fromJson(jsonreader);
                        mask0 &= ~0x800;
                        break;
                    case 12:
                        secSWTypeId = integerAdapter.fromJson(jsonreader);
                        mask0 &= ~0x1000;
                        break;
                    case 13:
                        nation = stringAdapter.fromJson(jsonreader);
                        if (nation == null) {
                            throw Util.unexpectedNull("nation", "nation", jsonreader);
                        }
                        mask0 &= ~0x2000;
                        break;
                    case 14:
                        workAge = integerAdapter.fromJson(jsonreader);
                        mask0 &= ~0x4000;
                        break;
                    case 15:
                        wantPro = stringAdapter.fromJson(jsonreader);
                        if (wantPro == null) {
                            throw Util.unexpectedNull("wantPro", "wantPro", jsonreader);
                        }
                        mask0 &= ~0x8000;
                        break;
                    case 16:
                        wantCity = stringAdapter.fromJson(jsonreader);
                        if (wantCity == null) {
                            throw Util.unexpectedNull("wantCity", "wantCity", jsonreader);
                        }
                        mask0 &= ~0x10000;
                        break;
                    case 17:
                        wantArea = stringAdapter.fromJson(jsonreader);
                        if (wantArea == null) {
                            throw Util.unexpectedNull("wantArea", "wantArea", jsonreader);
                        }
                        mask0 &= ~0x20000;
                        break;
                    case 18:
                        wantStreet = stringAdapter.fromJson(jsonreader);
                        if (wantStreet == null) {
                            throw Util.unexpectedNull("wantStreet", "wantStreet", jsonreader);
                        }
                        mask0 &= ~0x40000;
                        break;
                    case 19:
                        workStatus = workStatusAdapter.fromJson(jsonreader);
                        if (workStatus == null) {
                            throw Util.unexpectedNull("workStatus", "workStatus", jsonreader);
                        }
                        mask0 &= ~0x80000;
                        break;
                    case 20:
                        intro = stringAdapter.fromJson(jsonreader);
                        if (intro == null) {
                            throw Util.unexpectedNull("intro", "intro", jsonreader);
                        }
                        mask0 &= ~0x100000;
                        break;
                    case 21:
                        entName = stringAdapter.fromJson(jsonreader);
                        if (entName == null) {
                            throw Util.unexpectedNull("entName", "entName", jsonreader);
                        }
                        mask0 &= ~0x200000;
                        break;
                    case 22:
                        entIntro = stringAdapter.fromJson(jsonreader);
                        if (entIntro == null) {
                            throw Util.unexpectedNull("entIntro", "entIntro", jsonreader);
                        }
                        mask0 &= ~0x400000;
                        break;
                    case 23:
                        circleId = stringAdapter.fromJson(jsonreader);
                        if (circleId == null) {
                            throw Util.unexpectedNull("circleId", "circleId", jsonreader);
                        }
                        mask0 &= ~0x800000;
                        break;
                    case 24:
                        lastAdsTime = dateAdapter.fromJson(jsonreader);
                        mask0 &= ~0x1000000;
                        break;
                    case 25:
                        age = integerAdapter.fromJson(jsonreader);
                        mask0 &= ~0x2000000;
                        break;
                    case 26:
                        avatarUrl = stringAdapter.fromJson(jsonreader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarUrl", "avatarUrl", jsonreader);
                        }
                        mask0 &= ~0x4000000;
                        break;
                    case 27:
                        nowProName = stringAdapter.fromJson(jsonreader);
                        if (nowProName == null) {
                            throw Util.unexpectedNull("nowProName", "nowProName", jsonreader);
                        }
                        mask0 &= ~0x8000000;
                        break;
                    case 28:
                        nowCityName = stringAdapter.fromJson(jsonreader);
                        if (nowCityName == null) {
                            throw Util.unexpectedNull("nowCityName", "nowCityName", jsonreader);
                        }
                        mask0 &= ~0x10000000;
                        break;
                    case 29:
                        nowAreaName = stringAdapter.fromJson(jsonreader);
                        if (nowAreaName == null) {
                            throw Util.unexpectedNull("nowAreaName", "nowAreaName", jsonreader);
                        }
                        mask0 &= ~0x20000000;
                        break;
                    case 30:
                        nowStreetName = stringAdapter.fromJson(jsonreader);
                        if (nowStreetName == null) {
                            throw Util.unexpectedNull("nowStreetName", "nowStreetName", jsonreader);
                        }
                        mask0 &= ~0x40000000;
                        break;
                    case 31:
                        majorWTypeName = stringAdapter.fromJson(jsonreader);
                        if (majorWTypeName == null) {
                            throw Util.unexpectedNull("majorWTypeName", "majorWTypeName", jsonreader);
                        }
                        // Index 31 owns the sign bit of mask0: ANDing with Integer.MAX_VALUE
                        // (0x7FFFFFFF) clears bit 31 alone, as ~0x80000000 would, turning -1 into
                        // 0x7FFFFFFF when this is the only key seen.
                        mask0 &= Integer.MAX_VALUE;
                        break;
                    case 32:
                        majorSWTypeName = stringAdapter.fromJson(jsonreader);
                        if (majorSWTypeName == null) {
                            throw Util.unexpectedNull("majorSWTypeName", "majorSWTypeName", jsonreader);
                        }
                        // Index 32 is the first property tracked in mask1, so counting restarts at
                        // bit 0 here.
                        mask1 &= ~0x1;
                        break;
                    case 33:
                        secWTypeName = stringAdapter.fromJson(jsonreader);
                        if (secWTypeName == null) {
                            throw Util.unexpectedNull("secWTypeName", "secWTypeName", jsonreader);
                        }
                        mask1 &= ~0x2;
                        break;
                    case 34:
                        secSWTypeName = stringAdapter.fromJson(jsonreader);
                        if (secSWTypeName == null) {
                            throw Util.unexpectedNull("secSWTypeName", "secSWTypeName", jsonreader);
                        }
                        mask1 &= ~0x4;
                        break;
                    case 35:
                        nationName = stringAdapter.fromJson(jsonreader);
                        if (nationName == null) {
                            throw Util.unexpectedNull("nationName", "nationName", jsonreader);
                        }
                        mask1 &= ~0x8;
                        break;
                    case 36:
                        wantProName = stringAdapter.fromJson(jsonreader);
                        if (wantProName == null) {
                            throw Util.unexpectedNull("wantProName", "wantProName", jsonreader);
                        }
                        mask1 &= ~0x10;
                        break;
                    case 37:
                        wantCityName = stringAdapter.fromJson(jsonreader);
                        if (wantCityName == null) {
                            throw Util.unexpectedNull("wantCityName", "wantCityName", jsonreader);
                        }
                        mask1 &= ~0x20;
                        break;
                    case 38:
                        wantAreaName = stringAdapter.fromJson(jsonreader);
                        if (wantAreaName == null) {
                            throw Util.unexpectedNull("wantAreaName", "wantAreaName", jsonreader);
                        }
                        mask1 &= ~0x40;
                        break;
                    case 39:
                        wantStreetName = stringAdapter.fromJson(jsonreader);
                        if (wantStreetName == null) {
                            throw Util.unexpectedNull("wantStreetName", "wantStreetName", jsonreader);
                        }
                        mask1 &= ~0x80;
                        break;
                    case 40:
                        circleName = stringAdapter.fromJson(jsonreader);
                        if (circleName == null) {
                            throw Util.unexpectedNull("circleName", "circleName", jsonreader);
                        }
                        mask1 &= ~0x100;
                        break;
                    case 41:
                        // Stored into pushEnabled although the JSON key read is "sysInfoRcmd";
                        // case 42 likewise maps "personalizedRcmd" to rcmdEnabled.
                        pushEnabled = booleanAdapter.fromJson(jsonreader);
                        mask1 &= ~0x200;
                        break;
                    case 42:
                        rcmdEnabled = booleanAdapter.fromJson(jsonreader);
                        mask1 &= ~0x400;
                        break;
                    // selectName returns only -1 or an index below 43, all of which are handled
                    // above, so this branch does nothing.
                    default:
                        break;
                }
            }
            // Consumes the closing brace; reading must have stopped at the object's end for this
            // call to succeed.
            jsonreader.endObject();
            UserInfo userinfo;
            // All 32 bits of mask0 cleared gives 0. mask1 uses only its low 11 bits: -1 with 0x7FF
            // (2047) cleared is -2048, because the upper 21 bits stay set. If one key such as
            // "age" (bit 25) is missing, mask0 equals 0x2000000, the test fails and the reflective
            // path runs.
            if (mask0 == 0 && mask1 == -2048) {
                // every property was present: use the primary constructor
                userinfo = new UserInfo(id.intValue(), realName, avatar, gender, birthday, nowPro, nowCity, nowArea,
                        nowStreet, majorWTypeId, majorSWTypeId, secWTypeId, secSWTypeId, nation, workAge, wantPro,
                        wantCity, wantArea, wantStreet, workStatus, intro, entName, entIntro, circleId, lastAdsTime, age,
                        avatarUrl, nowProName, nowCityName, nowAreaName, nowStreetName, majorWTypeName,
                        majorSWTypeName, secWTypeName, secSWTypeName, nationName, wantProName, wantCityName,
                        wantAreaName, wantStreetName, circleName, pushEnabled, rcmdEnabled);
            } else {
                // missing properties: use the synthetic constructor that fills in defaults from the masks
                Constructor<UserInfo> constructor = cachedConstructor;
                // The lookup runs only on the first object that lacks a key; later ones reuse the
                // cached constructor.
                if (constructor == null) {
                    // The parameter list is the 43 property types in options order, then the two
                    // int masks, then Moshi's marker type. If this list stops matching UserInfo,
                    // getDeclaredConstructor throws NoSuchMethodException, which surfaces through
                    // rethrow on the first object that lacks a key.
                    constructor = UserInfo.class.getDeclaredConstructor(
                            int.class, String.class, String.class, Gender.class, Date.class,
                            String.class, String.class, String.class, String.class,
                            Integer.class, Integer.class, Integer.class, Integer.class,
                            String.class, Integer.class,
                            String.class, String.class, String.class, String.class,
                            WorkStatus.class,
                            String.class, String.class, String.class, String.class,
                            Date.class, Integer.class,
                            String.class, String.class, String.class, String.class, String.class,
                            String.class, String.class, String.class, String.class, String.class,
                            String.class, String.class, String.class, String.class, String.class,
                            Boolean.class, Boolean.class,
                            int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    // Stored after a successful lookup only, so a failed lookup is repeated on the
                    // next call rather than cached.
                    cachedConstructor = constructor;
                }
                // The masks tell the constructor which arguments were never read: a set bit marks
                // a missing property. The final null fills the marker parameter, and id is passed
                // boxed, as 0 when it was absent.
                userinfo = constructor.newInstance(id, realName, avatar, gender, birthday, nowPro, nowCity, nowArea,
                        nowStreet, majorWTypeId, majorSWTypeId, secWTypeId, secSWTypeId, nation, workAge, wantPro,
                        wantCity, wantArea, wantStreet, workStatus, intro, entName, entIntro, circleId, lastAdsTime, age,
                        avatarUrl, nowProName, nowCityName, nowAreaName, nowStreetName, majorWTypeName,
                        majorSWTypeName, secWTypeName, secSWTypeName, nationName, wantProName, wantCityName,
                        wantAreaName, wantStreetName, circleName, pushEnabled, rcmdEnabled, mask0, mask1, null);
            }
            // Either path yields a fully built UserInfo; no object escapes when a required
            // property fails its null check.
            return userinfo;
        } catch (Throwable ex) {
            // Passes the caught throwable on unchanged, so callers see the original IOException or
            // JsonDataException rather than a wrapper.
            throw rethrow(ex);
        }
    }

	/**
	 * T is inferred at the call site and erased at run time, so the cast below checks nothing and
	 * any Throwable, checked or not, is thrown as it is; the declared RuntimeException return type
	 * only lets callers write "throw rethrow(ex)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T)ex;
	}
}
