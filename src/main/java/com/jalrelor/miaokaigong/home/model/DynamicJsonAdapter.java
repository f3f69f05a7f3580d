/*
 * Converts Dynamic objects to and from JSON with Moshi, using the same scheme as the detail
 * adapter but with 22 properties and no comments list. Delegate adapters are resolved once in the
 * constructor. toJson writes each property through them in name-table order, and fromJson marks
 * the keys it sees in a bitmask. When all 22 keys are present it calls the plain constructor.
 * Otherwise it calls a reflectively found constructor that also takes the mask, caching that
 * constructor in a volatile field.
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

public final class DynamicJsonAdapter extends JsonAdapter {
    /**
     * Name table whose positions are the fromJson case numbers and mask bit positions (0 to 21).
     * Any change in key order must be mirrored in the cases, the masks, the all-present constant
     * and both constructor argument lists.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Date> dateAdapter;

    /**
     * Boxed Integer adapter, used only for ownerId, so that property may be null after reading.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    public final JsonAdapter<CircleOwner> circleOwnerAdapter;

    public final JsonAdapter<List<Image>> listOfImageAdapter;

    /**
     * Boxed Boolean adapter shared by upvoted and deletable, which fromJson accepts as null.
     */
    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    /**
     * Set lazily on the first read that is missing a key. It is volatile so threads see the stored
     * constructor. A race on the first lookup only repeats an equivalent lookup.
     */
    public volatile Constructor<Dynamic> constructorRef;

    /**
     * Resolves the delegates once from the given Moshi instance, so any adapter that instance
     * provides for Date, CircleOwner or List<Image> is the one used.
     */
    public DynamicJsonAdapter(Moshi moshi) {
        JsonReader.Options selectOptions = JsonReader.Options.of("id", "content", "lon","lat",
                "locPro", "locCity", "locArea", "toSquare",
                "commentCount", "upvoteCount", "pubdate", "ownerId",
                "circleId", "locProName", "locCityName", "locAreaName",
                "owner", "images", "circleName", "fmtPubdate",
                "upvoted", "deletable");
        this.options = selectOptions;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE requests the primitive int adapter, which is shared by id, commentCount and
        // upvoteCount.
        this.intAdapter = moshi.adapter((Type)Integer.TYPE, (Set<? extends Annotation>)emptySet, "id");
        this.stringAdapter = moshi.adapter((Type) String.class, emptySet, "content");
        this.booleanAdapter = moshi.adapter((Type)Boolean.TYPE, emptySet, "toSquare");
        this.dateAdapter = moshi.adapter(Date.class, emptySet, "pubdate");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "ownerId");
        this.circleOwnerAdapter = moshi.adapter(CircleOwner.class, emptySet, "owner");
        // The element type must be carried in a parameterized Type, because List.class alone loses
        // it.
        Type type = Types.newParameterizedType(List.class, Image.class);
        this.listOfImageAdapter = moshi.adapter(type, emptySet, "images");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "upvoted");
    }

    @Override
    public final void toJson(JsonWriter writer, Object entity) throws IOException {
        // Null is refused instead of being written as JSON null. Wrap the adapter with nullSafe()
        // to allow null.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        Dynamic dynamic = (Dynamic)entity;
        // Writes the 22 properties in name-table order, each through the delegate that fromJson
        // uses for the same key.
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, dynamic.getId());
        writer.name("content");
        this.stringAdapter.toJson(writer, dynamic.getContent());
        writer.name("lon");
        this.stringAdapter.toJson(writer, dynamic.lon);
        writer.name("lat");
        this.stringAdapter.toJson(writer, dynamic.lat);
        writer.name("locPro");
        this.stringAdapter.toJson(writer, dynamic.locPro);
        writer.name("locCity");
        this.stringAdapter.toJson(writer, dynamic.locCity);
        writer.name("locArea");
        this.stringAdapter.toJson(writer, dynamic.locArea);
        writer.name("toSquare");
        this.booleanAdapter.toJson(writer, dynamic.toSquare);
        writer.name("commentCount");
        this.intAdapter.toJson(writer, dynamic.getCommentCount());
        writer.name("upvoteCount");
        this.intAdapter.toJson(writer, dynamic.getUpvoteCount());
        writer.name("pubdate");
        this.dateAdapter.toJson(writer, dynamic.pubdate);
        writer.name("ownerId");
        this.nullableIntAdapter.toJson(writer, dynamic.ownerId);
        writer.name("circleId");
        this.stringAdapter.toJson(writer, dynamic.circleId);
        writer.name("locProName");
        this.stringAdapter.toJson(writer, dynamic.locProName);
        writer.name("locCityName");
        this.stringAdapter.toJson(writer, dynamic.getLocCityName());
        writer.name("locAreaName");
        this.stringAdapter.toJson(writer, dynamic.getLocAreaName());
        writer.name("owner");
        this.circleOwnerAdapter.toJson(writer, dynamic.getOwner());
        writer.name("images");
        this.listOfImageAdapter.toJson(writer, dynamic.getImages());
        writer.name("circleName");
        this.stringAdapter.toJson(writer, dynamic.getCircleName());
        writer.name("fmtPubdate");
        this.stringAdapter.toJson(writer, dynamic.fmtPubdate);
        writer.name("upvoted");
        this.nullableBooleanAdapter.toJson(writer, dynamic.getUpvoted());
        writer.name("deletable");
        this.nullableBooleanAdapter.toJson(writer, dynamic.deletable);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 29 is the length of "GeneratedJsonAdapter(Dynamic)". It is only a sizing hint
        // for the builder.
        StringBuilder stringBuilder = new StringBuilder(0x1D);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append("(");
        stringBuilder.append("Dynamic");
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Reads one JSON object into a Dynamic. Known keys are decoded by their delegates and unknown
     * keys are skipped. A null decoded value throws for every property except ownerId, owner,
     * upvoted and deletable. An absent key is not an error here; its mask bit stays set for the
     * defaulting constructor. A repeated key keeps its last value.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // A cleared bit marks a property read from JSON; set bits tell the default constructor to use defaults.
            int idMask = -1;
            // These are placeholders, not defaults. 0 and false only fill primitive slots so the
            // argument array is complete; the mask records which values were actually read.
            Integer id = 0;
            String content = null;
            String lon = null;
            String lat = null;
            String locPro = null;
            String locCity = null;
            String locArea = null;
            Boolean toSquare = Boolean.FALSE;
            // Shares the boxed 0 with id, but reassigning id later does not change this variable.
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

            reader.beginObject();
            int maskToCheck;
            while (reader.hasNext()) {
                // selectName gives the key's index in the name table, or -1 for an unrecognized
                // key.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        // An unknown key leaves every presence bit as it was.
                        maskToCheck = 0xFFFFFFFF;
                        break;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.missingProperty("id", "id", reader);
                        }
                        // Each case clears only the bit equal to its index. For example, case 17
                        // (images) ANDs with 0xFFFDFFFF, clearing 0x20000, bit 17.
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
                        // No null check here, nor for owner, upvoted or deletable, so a JSON null
                        // is kept and the key still counts as present.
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
                    default:
                        // Skips the mask update and resumes the loop.
                        continue;
                }
                // Cleared bits accumulate across the whole object and are never set again.
                idMask &= maskToCheck;
            }
            reader.endObject();
            // 0xFFC00000 is -1 with its low 22 bits cleared, meaning every key was seen. For
            // example, if only ownerId (bit 11, 0x800) is missing, the mask ends as 0xFFC00800 and
            // construction falls through to the reflective path.
            if (idMask == 0xFFC00000) {
                return new Dynamic(id, content, lon, lat, locPro, locCity, locArea, toSquare, commentCount, upvoteCount, pubdate, ownerId, circleId, locProName, locCityName, locAreaName, owner, images, circleName, fmtPubdate, upvoted, deletable);
            }
            Constructor<Dynamic> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the 22 property types in name-table order, then an int mask and
                // the marker class. The lookup fails if Dynamic lacks such a constructor.
                constructor = Dynamic.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Date.class, Integer.class, String.class, String.class, String.class, String.class, CircleOwner.class, List.class, String.class, String.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Property values go in order, then the mask, then null for the marker parameter.
            // Unread properties carry their placeholders, with their bits still set.
            Object[] args = new Object[]{id, content, lon, lat, locPro, locCity, locArea, toSquare, commentCount, upvoteCount, pubdate, ownerId, circleId, locProName, locCityName, locAreaName, owner, images, circleName, fmtPubdate, upvoted, deletable, idMask, null};
            return constructor.newInstance(args);
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reader and from reflection leave fromJson, which
            // declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
