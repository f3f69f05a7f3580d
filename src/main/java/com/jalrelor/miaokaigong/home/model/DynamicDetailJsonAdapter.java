/*
 * Converts DynamicDetail objects to and from JSON objects with Moshi. The constructor resolves one
 * delegate adapter per property type up front, and toJson and fromJson route each property through
 * those adapters. fromJson matches keys against a fixed name table and records which properties
 * appeared in an int bitmask. When every key was seen it calls the plain 23-argument constructor.
 * Otherwise it calls a reflectively found constructor that also receives the mask, so absent
 * properties can take defaults, and caches that constructor in a volatile field after the first
 * lookup.
 */
package com.jalrelor.miaokaigong.home.model;

import com.jalrelor.miaokaigong.core.model.Image;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;

public final class DynamicDetailJsonAdapter extends JsonAdapter {
    /**
     * Name table for selectName. The index of a key in this list is its case number in fromJson
     * and its bit position in the presence mask. Reordering, adding or removing a key means
     * updating the cases, the mask constants, the all-present check and the constructor argument
     * order together.
     */
    public final JsonReader.Options options;

    /**
     * Primitive int adapter, shared by id, commentCount and upvoteCount.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * A single String adapter serves every string property. fromJson treats a null result from it
     * as an error for each of those properties.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Date> dateAdapter;

    /**
     * Boxed Integer adapter, used only for ownerId, which fromJson accepts as null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    public final JsonAdapter<CircleOwner> circleOwnerAdapter;

    public final JsonAdapter<List<Image>> listOfImageAdapter;

    /**
     * Boxed Boolean adapter shared by upvoted and deletable. Both keep a JSON null as null when
     * read.
     */
    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    public final JsonAdapter<List<DynamicComment>> listOfDynamicCommentAdapter;

    /**
     * Filled by fromJson the first time some key is missing, then reused. It is volatile so that a
     * constructor stored by one thread is visible to others. Two threads racing on the first
     * lookup each store an equivalent constructor.
     */
    public volatile Constructor<DynamicDetail> constructorRef;

    /**
     * Resolves every delegate adapter once from the given Moshi instance, so toJson and fromJson
     * only dispatch. Whatever adapter that instance supplies for Date, CircleOwner, Image lists
     * and DynamicComment lists is the one used here.
     */
    public DynamicDetailJsonAdapter(Moshi moshi) {
        JsonReader.Options selectOptions = JsonReader.Options.of("id", "content", "lon", "lat",
                "locPro", "locCity", "locArea", "toSquare",
                "commentCount", "upvoteCount", "pubdate", "ownerId",
                "circleId", "locProName", "locCityName", "locAreaName",
                "owner", "images", "circleName", "fmtPubdate",
                "upvoted", "deletable", "comments");
        this.options = selectOptions;
        // An empty annotation set asks Moshi for the unqualified adapter of each type.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter((Type) Integer.TYPE, (Set<? extends Annotation>) emptySet, "id");
        this.stringAdapter = moshi.adapter((Type) String.class, emptySet, "content");
        this.booleanAdapter = moshi.adapter((Type) Boolean.TYPE, emptySet, "toSquare");
        this.dateAdapter = moshi.adapter(Date.class, emptySet, "pubdate");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "ownerId");
        this.circleOwnerAdapter = moshi.adapter(CircleOwner.class, emptySet, "owner");
        // List<Image> needs a parameterized Type, because a plain List.class cannot carry the
        // element type the list adapter needs.
        Type type = Types.newParameterizedType(List.class, Image.class);
        this.listOfImageAdapter = moshi.adapter(type, emptySet, "images");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "upvoted");
        // Built the same way as the image list type, so elements are decoded as DynamicComment.
        Type type2 = Types.newParameterizedType(List.class, DynamicComment.class);
        this.listOfDynamicCommentAdapter = moshi.adapter(type2, emptySet, "comments");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Null is rejected rather than written as JSON null. Callers that need null output must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        DynamicDetail detail = (DynamicDetail)value;
        // Properties are written in the same order as the name table, each through the same
        // delegate that fromJson uses for that key.
        writer.beginObject();
        writer.name("id");
        // The int getters are boxed because the delegate adapters take objects.
        this.intAdapter.toJson(writer, Integer.valueOf(detail.getId()));
        writer.name("content");
        this.stringAdapter.toJson(writer, detail.getContent());
        writer.name("lon");
        this.stringAdapter.toJson(writer, detail.lon);
        writer.name("lat");
        this.stringAdapter.toJson(writer, detail.lat);
        writer.name("locPro");
        this.stringAdapter.toJson(writer, detail.locPro);
        writer.name("locCity");
        this.stringAdapter.toJson(writer, detail.locCity);
        writer.name("locArea");
        this.stringAdapter.toJson(writer, detail.locArea);
        writer.name("toSquare");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(detail.toSquare));
        writer.name("commentCount");
        this.intAdapter.toJson(writer, Integer.valueOf(detail.getCommentCount()));
        writer.name("upvoteCount");
        this.intAdapter.toJson(writer, Integer.valueOf(detail.getUpvoteCount()));
        writer.name("pubdate");
        this.dateAdapter.toJson(writer, detail.pubdate);
        writer.name("ownerId");
        this.nullableIntAdapter.toJson(writer, detail.ownerId);
        writer.name("circleId");
        this.stringAdapter.toJson(writer, detail.circleId);
        writer.name("locProName");
        this.stringAdapter.toJson(writer, detail.locProName);
        writer.name("locCityName");
        this.stringAdapter.toJson(writer, detail.getLocCityName());
        writer.name("locAreaName");
        this.stringAdapter.toJson(writer, detail.getLocAreaName());
        writer.name("owner");
        this.circleOwnerAdapter.toJson(writer, detail.getOwner());
        writer.name("images");
        this.listOfImageAdapter.toJson(writer, detail.getImages());
        writer.name("circleName");
        this.stringAdapter.toJson(writer, detail.getCircleName());
        writer.name("fmtPubdate");
        this.stringAdapter.toJson(writer, detail.fmtPubdate);
        writer.name("upvoted");
        this.nullableBooleanAdapter.toJson(writer, detail.getUpvoted());
        writer.name("deletable");
        this.nullableBooleanAdapter.toJson(writer, detail.deletable);
        writer.name("comments");
        this.listOfDynamicCommentAdapter.toJson(writer, detail.comments);
        writer.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(0x23); // 35 = len("GeneratedJsonAdapter(DynamicDetail)")
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append("(");
        stringBuilder.append("DynamicDetail");
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Reads one JSON object into a DynamicDetail. Each known key is decoded by its delegate
     * adapter, and unknown keys are skipped. A key whose value decodes to null throws for every
     * property except ownerId, owner, upvoted and deletable. A key that is simply absent does not
     * throw here; it is left to the defaulting constructor. If a key repeats, the later value
     * wins, and clearing its bit a second time changes nothing.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // A cleared bit marks a property read from JSON; set bits tell the default constructor to use defaults.
            int idMask = -1;
            // These are placeholders only. 0 and false fill the primitive slots so the argument
            // array is complete when a key is absent. The still-set mask bit marks them as not
            // read.
            Integer id = 0;
            String content = null;
            String lon = null;
            String lat = null;
            String locPro = null;
            String locCity = null;
            String locArea = null;
            Boolean toSquare = Boolean.FALSE;
            // Starts from the same boxed 0 as id. Reassigning id later rebinds only id, so this
            // value stays 0.
            Integer commentCount = id;
            Integer upvoteCount = id;
            Date pubdate = null;
            Integer ownerId = null;
            String circleId = null;
            String locProName = null;
            String locCityName = null;
            String locAreaName = null;
            CircleOwner owner = null;
            List<Image> images = null;
            String circleName = null;
            String fmtPubdate = null;
            Boolean upvoted = null;
            Boolean deletable = null;
            List<DynamicComment> comments = null;

            reader.beginObject();
            int maskToCheck;
            while (reader.hasNext()) {
                // selectName returns the key's index in the name table, or -1 when the key matches
                // none of them.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        // An all-ones mask leaves the presence bits unchanged for an unknown key.
                        maskToCheck = 0xFFFFFFFF;
                        break;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.missingProperty("id", "id", reader);
                        }
                        // Clears bit 0 for id. Every case clears the bit equal to its index. For
                        // example, case 10 (pubdate) ANDs with 0xFFFFFBFF, which clears only
                        // 0x400, bit 10.
                        maskToCheck = 0xFFFFFFFE;
                        break;
                    case 1:
                        content = this.stringAdapter.fromJson(reader);
                        if (content == null) {
                            throw Util.missingProperty("content", "content", reader);
                        }
                        maskToCheck = 0xFFFFFFFD;
                        break;
                    case 2:
                        lon = this.stringAdapter.fromJson(reader);
                        if (lon == null) {
                            throw Util.missingProperty("lon", "lon", reader);
                        }
                        maskToCheck = 0xFFFFFFFB;
                        break;
                    case 3:
                        lat = this.stringAdapter.fromJson(reader);
                        if (lat == null) {
                            throw Util.missingProperty("lat", "lat", reader);
                        }
                        maskToCheck = 0xFFFFFFF7;
                        break;
                    case 4:
                        locPro = this.stringAdapter.fromJson(reader);
                        if (locPro == null) {
                            throw Util.missingProperty("locPro", "locPro", reader);
                        }
                        maskToCheck = 0xFFFFFFEF;
                        break;
                    case 5:
                        locCity = this.stringAdapter.fromJson(reader);
                        if (locCity == null) {
                            throw Util.missingProperty("locCity", "locCity", reader);
                        }
                        maskToCheck = 0xFFFFFFDF;
                        break;
                    case 6:
                        locArea = this.stringAdapter.fromJson(reader);
                        if (locArea == null) {
                            throw Util.missingProperty("locArea", "locArea", reader);
                        }
                        maskToCheck = 0xFFFFFFBF;
                        break;
                    case 7:
                        toSquare = this.booleanAdapter.fromJson(reader);
                        if (toSquare == null) {
                            throw Util.missingProperty("toSquare", "toSquare", reader);
                        }
                        maskToCheck = 0xFFFFFF7F;
                        break;
                    case 8:
                        commentCount = this.intAdapter.fromJson(reader);
                        if (commentCount == null) {
                            throw Util.missingProperty("commentCount", "commentCount", reader);
                        }
                        maskToCheck = 0xFFFFFEFF;
                        break;
                    case 9:
                        upvoteCount = this.intAdapter.fromJson(reader);
                        if (upvoteCount == null) {
                            throw Util.missingProperty("upvoteCount", "upvoteCount", reader);
                        }
                        maskToCheck = 0xFFFFFDFF;
                        break;
                    case 10:
                        pubdate = this.dateAdapter.fromJson(reader);
                        if (pubdate == null) {
                            throw Util.missingProperty("pubdate", "pubdate", reader);
                        }
                        maskToCheck = 0xFFFFFBFF;
                        break;
                    case 11:
                        // ownerId, owner, upvoted and deletable skip the null check, so an
                        // explicit JSON null is stored and counted as present.
                        ownerId = this.nullableIntAdapter.fromJson(reader);
                        maskToCheck = 0xFFFFF7FF;
                        break;
                    case 12:
                        circleId = this.stringAdapter.fromJson(reader);
                        if (circleId == null) {
                            throw Util.missingProperty("circleId", "circleId", reader);
                        }
                        maskToCheck = 0xFFFFEFFF;
                        break;
                    case 13:
                        locProName = this.stringAdapter.fromJson(reader);
                        if (locProName == null) {
                            throw Util.missingProperty("locProName", "locProName", reader);
                        }
                        maskToCheck = 0xFFFFDFFF;
                        break;
                    case 14:
                        locCityName = this.stringAdapter.fromJson(reader);
                        if (locCityName == null) {
                            throw Util.missingProperty("locCityName", "locCityName", reader);
                        }
                        maskToCheck = 0xFFFFBFFF;
                        break;
                    case 15:
                        locAreaName = this.stringAdapter.fromJson(reader);
                        if (locAreaName == null) {
                            throw Util.missingProperty("locAreaName", "locAreaName", reader);
                        }
                        maskToCheck = 0xFFFF7FFF;
                        break;
                    case 16:
                        owner = this.circleOwnerAdapter.fromJson(reader);
                        maskToCheck = 0xFFFEFFFF;
                        break;
                    case 17:
                        images = this.listOfImageAdapter.fromJson(reader);
                        if (images == null) {
                            throw Util.missingProperty("images", "images", reader);
                        }
                        maskToCheck = 0xFFFDFFFF;
                        break;
                    case 18:
                        circleName = this.stringAdapter.fromJson(reader);
                        if (circleName == null) {
                            throw Util.missingProperty("circleName", "circleName", reader);
                        }
                        maskToCheck = 0xFFFBFFFF;
                        break;
                    case 19:
                        fmtPubdate = this.stringAdapter.fromJson(reader);
                        if (fmtPubdate == null) {
                            throw Util.missingProperty("fmtPubdate", "fmtPubdate", reader);
                        }
                        maskToCheck = 0xFFF7FFFF;
                        break;
                    case 20:
                        upvoted = this.nullableBooleanAdapter.fromJson(reader);
                        maskToCheck = 0xFFEFFFFF;
                        break;
                    case 21:
                        deletable = this.nullableBooleanAdapter.fromJson(reader);
                        maskToCheck = 0xFFDFFFFF;
                        break;
                    case 22:
                        comments = this.listOfDynamicCommentAdapter.fromJson(reader);
                        if (comments == null) {
                            throw Util.missingProperty("comments", "comments", reader);
                        }
                        maskToCheck = 0xFFBFFFFF;
                        break;
                    default:
                        // Skips the mask update and goes straight back to the loop test.
                        continue;
                }
                // Presence accumulates. A bit cleared by any key stays cleared for the rest of the
                // object.
                idMask &= maskToCheck;
            }
            reader.endObject();
            // 0xFF800000 is -1 with its low 23 bits cleared, which means all 23 keys appeared and
            // no defaults are needed. For example, if only "comments" (bit 22, 0x400000) is
            // absent, the mask ends as 0xFFC00000, this test fails, and the reflective path below
            // runs.
            if (idMask == 0xFF800000) {
                return new DynamicDetail(id, content, lon, lat, locPro, locCity, locArea, toSquare, commentCount, upvoteCount, pubdate, ownerId, circleId, locProName, locCityName, locAreaName, owner, images, circleName, fmtPubdate, upvoted, deletable, comments);
            }
            Constructor<DynamicDetail> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the 23 property types in name-table order, followed by an int
                // for the mask and the marker class. The lookup throws if DynamicDetail declares
                // no such constructor.
                constructor = DynamicDetail.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Date.class, Integer.class, String.class, String.class, String.class, String.class, CircleOwner.class, List.class, String.class, String.class, Boolean.class, Boolean.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Arguments go in property order, then the mask, then null for the marker parameter.
            // Absent properties still pass their placeholders, with their bits left set.
            Object[] args = new Object[]{id, content, lon, lat, locPro, locCity, locArea, toSquare, commentCount, upvoteCount, pubdate, ownerId, circleId, locProName, locCityName, locAreaName, owner, images, circleName, fmtPubdate, upvoted, deletable, comments, idMask, null};
            DynamicDetail result = (DynamicDetail)constructor.newInstance(args);
            return result;
        } catch (Throwable thrown) {
            // fromJson declares no checked exceptions, yet the reader and the reflective lookup
            // and newInstance calls can throw them. Catching Throwable and rethrowing through
            // sneakyThrow lets them escape without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
