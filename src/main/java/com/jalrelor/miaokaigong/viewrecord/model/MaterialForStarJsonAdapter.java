/*
 * Converts MaterialForStar objects to and from JSON objects with 28 named properties, using Moshi.
 * toJson writes every property in a fixed order by handing each value to an adapter for its type.
 * fromJson reads the properties in any order into local variables and records which ones were seen
 * in a bit mask. When all 28 were seen it calls the public constructor; otherwise it calls a
 * reflective constructor that also takes the mask. The constructor is looked up once and cached in
 * a volatile field that all readers share.
 */
package com.jalrelor.miaokaigong.viewrecord.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.Date;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many
 * readers and writers.
 */
public final class MaterialForStarJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * The order of these names fixes the index that selectName returns, and each switch case in
     * fromJson relies on it; adding or moving a name means renumbering the cases and the mask bits
     * to match.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<BigDecimal> bigDecimalAdapter;
    /**
     * Moshi has no built-in adapter for Date or BigDecimal, so the Moshi passed in must supply
     * them or the constructor fails when it asks for them.
     */
    public final JsonAdapter<Date> dateAdapter;
    public final JsonAdapter<MaterialForStar.Supplier> supplierAdapter;
    /**
     * Starts null and is filled on the first read that lacks some property; two threads may both
     * do the lookup, and whichever stores last wins, which is harmless because both find the same
     * constructor.
     */
    public volatile Constructor<MaterialForStar> cachedConstructor;

    public MaterialForStarJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "name", "brand", "type", "secType", "thirdType",
                "model", "icon", "image", "desc", "price", "priceMetric", "priceUnit", "tradeWay", "supplierId",
                "extra", "pubdate", "lastPubdate", "iconUrl", "imageUrl", "supplier", "hotline",
                "typeName", "secTypeName", "thirdTypeName", "star", "invalid", "invalidReason");
        // Integer.TYPE asks for the primitive int adapter, which rejects JSON null instead of
        // returning it.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.bigDecimalAdapter = moshi.adapter(BigDecimal.class, EmptySet.INSTANCE, "price");
        this.dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "pubdate");
        this.supplierAdapter = moshi.adapter(MaterialForStar.Supplier.class, EmptySet.INSTANCE, "supplier");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "star");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast throws ClassCastException for any other type before the null check is reached.
        MaterialForStar value_ = (MaterialForStar) value;
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, value_.id);
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.name);
            writer.name("brand");
            this.stringAdapter.toJson(writer, value_.brand);
            writer.name("type");
            this.stringAdapter.toJson(writer, value_.type);
            writer.name("secType");
            this.stringAdapter.toJson(writer, value_.secType);
            writer.name("thirdType");
            this.stringAdapter.toJson(writer, value_.thirdType);
            writer.name("model");
            this.stringAdapter.toJson(writer, value_.model);
            writer.name("icon");
            this.stringAdapter.toJson(writer, value_.icon);
            writer.name("image");
            this.stringAdapter.toJson(writer, value_.image);
            writer.name("desc");
            this.stringAdapter.toJson(writer, value_.desc);
            writer.name("price");
            this.bigDecimalAdapter.toJson(writer, value_.price);
            writer.name("priceMetric");
            this.stringAdapter.toJson(writer, value_.priceMetric);
            writer.name("priceUnit");
            this.stringAdapter.toJson(writer, value_.priceUnit);
            writer.name("tradeWay");
            this.stringAdapter.toJson(writer, value_.tradeWay);
            writer.name("supplierId");
            // The field name for "extra" is written on the same line as supplierId's value, but
            // the output order is still id through invalidReason with no property skipped.
            this.intAdapter.toJson(writer, value_.supplierId); writer.name("extra");
            this.stringAdapter.toJson(writer, value_.extra);
            writer.name("pubdate");
            this.dateAdapter.toJson(writer, value_.pubdate);
            writer.name("lastPubdate");
            this.dateAdapter.toJson(writer, value_.lastPubdate);
            writer.name("iconUrl");
            this.stringAdapter.toJson(writer, value_.iconUrl);
            writer.name("imageUrl");
            this.stringAdapter.toJson(writer, value_.imageUrl);
            writer.name("supplier");
            this.supplierAdapter.toJson(writer, value_.supplier);
            writer.name("hotline");
            this.stringAdapter.toJson(writer, value_.hotline);
            writer.name("typeName");
            this.stringAdapter.toJson(writer, value_.typeName);
            writer.name("secTypeName");
            this.stringAdapter.toJson(writer, value_.secTypeName);
            writer.name("thirdTypeName");
            this.stringAdapter.toJson(writer, value_.thirdTypeName);
            writer.name("star");
            this.booleanAdapter.toJson(writer, value_.star);
            writer.name("invalid");
            this.booleanAdapter.toJson(writer, value_.invalid);
            writer.name("invalidReason");
            this.stringAdapter.toJson(writer, value_.invalidReason);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MaterialForStar)";
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // Everything in the try block, including the reflective calls, passes through one catch
        // that rethrows the exception unchanged.
        try {
            reader.beginObject();
            // These starting values only fill the argument list when a property is absent; in that
            // case the matching mask bit stays set and the constructor receives the mask as well.
            Integer id = 0;
            String name = null;
            String brand = null;
            String type = null;
            String secType = null;
            String thirdType = null;
            String model = null;
            String icon = null;
            String image = null;
            String desc = null;
            BigDecimal price = null;
            String priceMetric = null;
            String priceUnit = null;
            String tradeWay = null;
            Integer supplierId = 0;
            String extra = null;
            Date pubdate = null;
            Date lastPubdate = null;
            String iconUrl = null;
            String imageUrl = null;
            MaterialForStar.Supplier supplier = null;
            String hotline = null;
            String typeName = null;
            String secTypeName = null;
            String thirdTypeName = null;
            Boolean star = Boolean.FALSE;
            Boolean invalid = Boolean.FALSE;
            String invalidReason = null;
            // Starts with every bit set, and bit n is cleared once the property at options index n
            // is read; a repeated key overwrites the variable and clears the same bit again.
            int mask0 = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // The name is not one of the 28 known ones, so both the name and its value are
                    // consumed and ignored; an unknown key never fails parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        // A JSON null here is rejected with a message naming the property and the
                        // reader's path, instead of letting a null reach a non-null parameter.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }

                        // -2 is every bit except bit 0, so this clears only the bit for index 0;
                        // each later case clears bit n with the value -(2^n)-1, for example -3 for
                        // bit 1 and -5 for bit 2.
                        mask0 &= -2;
                        break;
                    case 1:
                        name = this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }

                        mask0 &= -3;
                        break;
                    case 2:
                        brand = this.stringAdapter.fromJson(reader);
                        if (brand == null) {
                            throw Util.unexpectedNull("brand", "brand", reader);
                        }

                        mask0 &= -5;
                        break;
                    case 3:
                        type = this.stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }

                        mask0 &= -9;
                        break;
                    case 4:
                        secType = this.stringAdapter.fromJson(reader);
                        if (secType == null) {
                            throw Util.unexpectedNull("secType", "secType", reader);
                        }

                        mask0 &= -17;
                        break;
                    case 5:
                        thirdType = this.stringAdapter.fromJson(reader);
                        if (thirdType == null) {
                            throw Util.unexpectedNull("thirdType", "thirdType", reader);
                        }

                        mask0 &= -33;
                        break;
                    case 6:
                        model = this.stringAdapter.fromJson(reader);
                        if (model == null) {
                            throw Util.unexpectedNull("model", "model", reader);
                        }

                        mask0 &= -65;
                        break;
                    case 7:
                        icon = this.stringAdapter.fromJson(reader);
                        if (icon == null) {
                            throw Util.unexpectedNull("icon", "icon", reader);
                        }

                        mask0 &= -129;
                        break;
                    case 8:
                        image = this.stringAdapter.fromJson(reader);
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }

                        mask0 &= -257;
                        break;
                    case 9:
                        desc = this.stringAdapter.fromJson(reader);
                        if (desc == null) {
                            throw Util.unexpectedNull("desc", "desc", reader);
                        }

                        mask0 &= -513;
                        break;
                    case 10:
                        // Unlike the other properties, price has no null check, so an explicit
                        // JSON null is stored as null and still marks the property as present.
                        price = this.bigDecimalAdapter.fromJson(reader);
                        mask0 &= -1025;
                        break;
                    case 11:
                        priceMetric = this.stringAdapter.fromJson(reader);
                        if (priceMetric == null) {
                            throw Util.unexpectedNull("priceMetric", "priceMetric", reader);
                        }

                        mask0 &= -2049;
                        break;
                    case 12:
                        priceUnit = this.stringAdapter.fromJson(reader);
                        if (priceUnit == null) {
                            throw Util.unexpectedNull("priceUnit", "priceUnit", reader);
                        }

                        mask0 &= -4097;
                        break;
                    case 13:
                        tradeWay = this.stringAdapter.fromJson(reader);
                        if (tradeWay == null) {
                            throw Util.unexpectedNull("tradeWay", "tradeWay", reader);
                        }

                        mask0 &= -8193;
                        break;
                    case 14:
                        supplierId = this.intAdapter.fromJson(reader);
                        if (supplierId == null) {
                            throw Util.unexpectedNull("supplierId", "supplierId", reader);
                        }

                        mask0 &= -16385;
                        break;
                    case 15:
                        extra = this.stringAdapter.fromJson(reader);
                        if (extra == null) {
                            throw Util.unexpectedNull("extra", "extra", reader);
                        }

                        mask0 &= -32769;
                        break;
                    case 16:
                        pubdate = this.dateAdapter.fromJson(reader);
                        if (pubdate == null) {
                            throw Util.unexpectedNull("pubdate", "pubdate", reader);
                        }

                        mask0 &= -65537;
                        break;
                    case 17:
                        lastPubdate = this.dateAdapter.fromJson(reader);
                        if (lastPubdate == null) {
                            throw Util.unexpectedNull("lastPubdate", "lastPubdate", reader);
                        }

                        mask0 &= -131073;
                        break;
                    case 18:
                        iconUrl = this.stringAdapter.fromJson(reader);
                        if (iconUrl == null) {
                            throw Util.unexpectedNull("iconUrl", "iconUrl", reader);
                        }

                        mask0 &= -262145;
                        break;
                    case 19:
                        imageUrl = this.stringAdapter.fromJson(reader);
                        if (imageUrl == null) {
                            throw Util.unexpectedNull("imageUrl", "imageUrl", reader);
                        }

                        mask0 &= -524289;
                        break;
                    case 20:
                        supplier = this.supplierAdapter.fromJson(reader);
                        if (supplier == null) {
                            throw Util.unexpectedNull("supplier", "supplier", reader);
                        }

                        mask0 &= -1048577;
                        break;
                    case 21:
                        hotline = this.stringAdapter.fromJson(reader);
                        if (hotline == null) {
                            throw Util.unexpectedNull("hotline", "hotline", reader);
                        }

                        mask0 &= -2097153;
                        break;
                    case 22:
                        typeName = this.stringAdapter.fromJson(reader);
                        if (typeName == null) {
                            throw Util.unexpectedNull("typeName", "typeName", reader);
                        }

                        mask0 &= -4194305;
                        break;
                    case 23:
                        secTypeName = this.stringAdapter.fromJson(reader);
                        if (secTypeName == null) {
                            throw Util.unexpectedNull("secTypeName", "secTypeName", reader);
                        }

                        mask0 &= -8388609;
                        break;
                    case 24:
                        thirdTypeName = this.stringAdapter.fromJson(reader);
                        if (thirdTypeName == null) {
                            throw Util.unexpectedNull("thirdTypeName", "thirdTypeName", reader);
                        }

                        mask0 &= -16777217;
                        break;
                    case 25:
                        star = this.booleanAdapter.fromJson(reader);
                        if (star == null) {
                            throw Util.unexpectedNull("star", "star", reader);
                        }

                        mask0 &= -33554433;
                        break;
                    case 26:
                        invalid = this.booleanAdapter.fromJson(reader);
                        if (invalid == null) {
                            throw Util.unexpectedNull("invalid", "invalid", reader);
                        }

                        mask0 &= -67108865;
                        break;
                    case 27:
                        invalidReason = this.stringAdapter.fromJson(reader);
                        if (invalidReason == null) {
                            throw Util.unexpectedNull("invalidReason", "invalidReason", reader);
                        }

                        mask0 &= -134217729;
                        break;
                }
            }

            // endObject consumes the closing brace, so the reader is left just after this object.
            reader.endObject();
            // Some fields were missing: use the synthetic constructor that fills in defaults by mask
            if (mask0 != -268435456) {
                Constructor<MaterialForStar> reflectConstructor = this.cachedConstructor;
                if (reflectConstructor == null) {
                    // The order must match the constructor exactly: the 28 property types as the
                    // constructor lists them, then the int mask, then the marker type. Any
                    // difference makes getDeclaredConstructor throw NoSuchMethodException, and
                    // that exception is rethrown from fromJson.
                    Class[] paramTypes = new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, BigDecimal.class, String.class,
                            String.class, String.class, Integer.TYPE, String.class, Date.class, Date.class, String.class, String.class, MaterialForStar.Supplier.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    reflectConstructor = MaterialForStar.class.getDeclaredConstructor(paramTypes);
                    this.cachedConstructor = reflectConstructor;
                }

                // The trailing null fills the marker parameter. An exception thrown inside the
                // constructor arrives wrapped in InvocationTargetException, which is rethrown
                // without unwrapping.
                return reflectConstructor.newInstance(id, name, brand, type, secType, thirdType, model, icon, image, desc, price, priceMetric, priceUnit, tradeWay, supplierId, extra, pubdate, lastPubdate, iconUrl, imageUrl, supplier, hotline, typeName, secTypeName, thirdTypeName, star, invalid, invalidReason, mask0, (Object) null);
            }

            // Only reached when every property was present; unboxing id, supplierId, star and
            // invalid cannot fail here because each one was null-checked when read.
            return new MaterialForStar(id.intValue(), name, brand, type, secType, thirdType, model, icon, image, desc, price, priceMetric, priceUnit, tradeWay, supplierId.intValue(), extra, pubdate, lastPubdate, iconUrl, imageUrl, supplier, hotline, typeName, secTypeName, thirdTypeName, star.booleanValue(), invalid.booleanValue(), invalidReason);
        } catch (Throwable thrown) {
            // fromJson declares no checked exceptions, so rethrow lets IOException and reflection
            // exceptions leave without wrapping, and callers see the original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked exception without
        // declaring it, and the declared return type allows callers to write "throw rethrow(...)"
        // so that flow analysis sees an exit; the method never actually returns.
        throw (T) thrown;
    }
}
