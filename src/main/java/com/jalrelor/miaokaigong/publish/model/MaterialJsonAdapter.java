/*
 * Converts Material objects to and from JSON objects keyed by 29 fixed property names. toJson
 * writes every property in one fixed order, passing each value to a per-type adapter obtained from
 * Moshi in the constructor. fromJson reads keys in any order into locals and records each key it
 * sees by clearing one bit of an int mask. After the object closes, it either calls Material's
 * ordinary constructor or a cached reflective constructor that takes the mask. Any failure in
 * reading or construction is rethrown unchanged through rethrow.
 */
package com.jalrelor.miaokaigong.publish.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.Date;

import kotlin.collections.EmptySet;

import status.MaterialStatus;

import com.squareup.moshi.internal.Util;

public final class MaterialJsonAdapter extends JsonAdapter {
    /**
     * Serves both id and supplierId. It is obtained for Integer.TYPE because both are primitive
     * ints in Material.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Filled lazily by the first fromJson call that has a missing property. Because it is
     * volatile, a thread that sees it set also sees the constructor. Two threads racing may both
     * look it up, and each stores an equivalent Constructor.
     */
    public volatile Constructor<Material> constructorRef;
    /**
     * selectName returns a name's position in this list. The switch cases in fromJson and the mask
     * bit cleared in each case both depend on that position, so the list order must match the
     * constructor parameter order.
     */
    public final JsonReader.Options options;
    /**
     * One adapter is shared by every String property; the "name" argument is only the label passed
     * for it.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<BigDecimal> bigDecimalAdapter;
    public final JsonAdapter<java.util.Date> dateAdapter;
    public final JsonAdapter<MaterialStatus> stateAdapter;
    /**
     * Boxed Integer.class, unlike intAdapter, so importerId may be read and written as null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<Material.Supplier> supplierAdapter;
    /**
     * Boxed Boolean.class, so star and infoPaid can come back null; fromJson does not reject that.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public MaterialJsonAdapter(Moshi moshi) {
        options = JsonReader.Options.of("id", "name", "brand", "type", "secType", "thirdType", "model", "icon", "image", "desc", "price", "priceMetric", "priceUnit", "tradeWay", "supplierId", "extra", "pubdate", "lastPubdate", "state", "importerId", "iconUrl", "imageUrl", "supplier", "hotline", "typeName", "secTypeName", "thirdTypeName", "star", "infoPaid");
        // No qualifier annotations are requested for any property, so each lookup uses Moshi's
        // plain adapter for the type.
        EmptySet annotations = EmptySet.INSTANCE;
        intAdapter = moshi.adapter(Integer.TYPE, annotations, "id");
        stringAdapter = moshi.adapter(String.class, annotations, "name");
        bigDecimalAdapter = moshi.adapter(BigDecimal.class, annotations, "price");
        dateAdapter = moshi.adapter(java.util.Date.class, annotations, "pubdate");
        stateAdapter = moshi.adapter(MaterialStatus.class, annotations, "state");
        nullableIntAdapter = moshi.adapter(Integer.class, annotations, "importerId");
        supplierAdapter = moshi.adapter(Material.Supplier.class, annotations, "supplier");
        booleanAdapter = moshi.adapter(Boolean.class, annotations, "star");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Material)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object objv) throws IOException {
        // A non-Material argument fails here with ClassCastException before anything is written.
        Material value = (Material) objv;
        // Null values are refused rather than written as JSON null; callers that need null must
        // use the nullSafe wrapper named in the message.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every property is written, in the order of the options list, so the output always
        // carries all 29 keys.
        writer.beginObject();
        writer.name("id");
        intAdapter.toJson(writer, value.id);
        writer.name("name");
        stringAdapter.toJson(writer, value.name);
        writer.name("brand");
        stringAdapter.toJson(writer, value.brand);
        writer.name("type");
        stringAdapter.toJson(writer, value.type);
        writer.name("secType");
        stringAdapter.toJson(writer, value.secType);
        writer.name("thirdType");
        stringAdapter.toJson(writer, value.thirdType);
        writer.name("model");
        stringAdapter.toJson(writer, value.model);
        writer.name("icon");
        stringAdapter.toJson(writer, value.icon);
        writer.name("image");
        stringAdapter.toJson(writer, value.image);
        writer.name("desc");
        stringAdapter.toJson(writer, value.desc);
        writer.name("price");
        bigDecimalAdapter.toJson(writer, value.price);
        writer.name("priceMetric");
        stringAdapter.toJson(writer, value.priceMetric);
        writer.name("priceUnit");
        stringAdapter.toJson(writer, value.priceUnit);
        writer.name("tradeWay");
        stringAdapter.toJson(writer, value.tradeWay);
        writer.name("supplierId");
        // supplierId is written through the primitive int adapter, then the "extra" name follows.
        intAdapter.toJson(writer, value.supplierId); writer.name("extra");
        stringAdapter.toJson(writer, value.extra);
        writer.name("pubdate");
        dateAdapter.toJson(writer, value.pubdate);
        writer.name("lastPubdate");
        dateAdapter.toJson(writer, value.lastPubdate);
        writer.name("state");
        stateAdapter.toJson(writer, value.state);
        writer.name("importerId");
        nullableIntAdapter.toJson(writer, value.importerId);
        writer.name("iconUrl");
        stringAdapter.toJson(writer, value.iconUrl);
        writer.name("imageUrl");
        stringAdapter.toJson(writer, value.imageUrl);
        writer.name("supplier");
        // The nested supplier object is written by whatever adapter Moshi returned for
        // Material.Supplier.
        supplierAdapter.toJson(writer, value.supplier);
        writer.name("hotline");
        stringAdapter.toJson(writer, value.hotline);
        writer.name("typeName");
        stringAdapter.toJson(writer, value.typeName);
        writer.name("secTypeName");
        stringAdapter.toJson(writer, value.secTypeName);
        writer.name("thirdTypeName");
        stringAdapter.toJson(writer, value.thirdTypeName);
        writer.name("star");
        booleanAdapter.toJson(writer, value.star);
        writer.name("infoPaid");
        booleanAdapter.toJson(writer, value.infoPaid);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // Throws if the next token is not the start of an object.
            reader.beginObject();
            // Starts at 0 rather than null because the reflective call unboxes it into an int
            // parameter, and null would fail there. If "id" is absent, this 0 is only a
            // placeholder that the mask marks as unset.
            Integer id = 0;
            // All bits start set, meaning "absent". Each recognised key clears bit i, where i is
            // its index in options.
            int mask = -1;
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
            // supplierId starts from the same boxed 0 placeholder, for the same unboxing reason as
            // id.
            Integer supplierId = id;
            String extra = null;
            Date pubdate = null;
            Date lastPubdate = null;
            MaterialStatus state = null;
            Integer importerId = null;
            String iconUrl = null;
            String imageUrl = null;
            Material.Supplier supplier = null;
            String hotline = null;
            String typeName = null;
            String secTypeName = null;
            String thirdTypeName = null;
            Boolean star = null;
            Boolean infoPaid = null;
            // A key repeated in the input is read again, so its last value wins and its bit is
            // simply cleared twice.
            while (reader.hasNext()) {
                // Matches the next name against options and returns its index, or -1 when the name
                // is not in the list.
                int index = reader.selectName(options);
                switch (index) {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // must be skipped before the next key.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        id = intAdapter.fromJson(reader);
                        // An explicit JSON null for a required property is rejected with Moshi's
                        // data exception naming the property and reader path.
                        if (id == null) {
                            throw Util.unexpectedNull(
                                    "id", "id", reader
                            );
                        }
                        // -2 is ~1, which clears bit 0 for id.
                        mask &= -2;
                        break;
                    }
                    case 1: {
                        name = stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull(
                                    "name", "name", reader
                            );
                        }
                        // -3 is ~2, which clears bit 1 for name.
                        mask &= -3;
                        break;
                    }
                    case 2: {
                        brand = stringAdapter.fromJson(reader);
                        if (brand == null) {
                            throw Util.unexpectedNull(
                                    "brand", "brand", reader
                            );
                        }
                        mask &= -5;
                        break;
                    }
                    case 3: {
                        type = stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull(
                                    "type", "type", reader
                            );
                        }
                        mask &= -9;
                        break;
                    }
                    case 4: {
                        secType = stringAdapter.fromJson(reader);
                        if (secType == null) {
                            throw Util.unexpectedNull(
                                    "secType", "secType", reader
                            );
                        }
                        // -17 is ~16, which clears bit 4 for secType.
                        mask &= -17;
                        break;
                    }
                    case 5: {
                        thirdType = stringAdapter.fromJson(reader);
                        if (thirdType == null) {
                            throw Util.unexpectedNull(
                                    "thirdType", "thirdType", reader
                            );
                        }
                        mask &= -33;
                        break;
                    }
                    case 6: {
                        model = stringAdapter.fromJson(reader);
                        if (model == null) {
                            throw Util.unexpectedNull(
                                    "model", "model", reader
                            );
                        }
                        mask &= -65;
                        break;
                    }
                    case 7: {
                        icon = stringAdapter.fromJson(reader);
                        if (icon == null) {
                            throw Util.unexpectedNull(
                                    "icon", "icon", reader
                            );
                        }
                        mask &= -129;
                        break;
                    }
                    case 8: {
                        image = stringAdapter.fromJson(reader);
                        if (image == null) {
                            throw Util.unexpectedNull(
                                    "image", "image", reader
                            );
                        }
                        mask &= -257;
                        break;
                    }
                    case 9: {
                        desc = stringAdapter.fromJson(reader);
                        if (desc == null) {
                            throw Util.unexpectedNull(
                                    "desc", "desc", reader
                            );
                        }
                        mask &= -513;
                        break;
                    }
                    case 10: {
                        // price has no null check, so "price": null is accepted and stored as
                        // null.
                        price = bigDecimalAdapter.fromJson(reader);
                        // -1025 is ~1024, which clears bit 10 even when the value read was null,
                        // so a null price counts as present.
                        mask &= -1025;
                        break;
                    }
                    case 11: {
                        priceMetric = stringAdapter.fromJson(reader);
                        if (priceMetric == null) {
                            throw Util.unexpectedNull(
                                    "priceMetric", "priceMetric", reader
                            );
                        }
                        mask &= -2049;
                        break;
                    }
                    case 12: {
                        priceUnit = stringAdapter.fromJson(reader);
                        if (priceUnit == null) {
                            throw Util.unexpectedNull(
                                    "priceUnit", "priceUnit", reader
                            );
                        }
                        mask &= -4097;
                        break;
                    }
                    case 13: {
                        tradeWay = stringAdapter.fromJson(reader);
                        if (tradeWay == null) {
                            throw Util.unexpectedNull(
                                    "tradeWay", "tradeWay", reader
                            );
                        }
                        mask &= -8193;
                        break;
                    }
                    case 14: {
                        supplierId = intAdapter.fromJson(reader);
                        if (supplierId == null) {
                            throw Util.unexpectedNull(
                                    "supplierId", "supplierId", reader
                            );
                        }
                        mask &= -16385;
                        break;
                    }
                    case 15: {
                        extra = stringAdapter.fromJson(reader);
                        if (extra == null) {
                            throw Util.unexpectedNull(
                                    "extra", "extra", reader
                            );
                        }
                        mask &= -32769;
                        break;
                    }
                    case 16: {
                        pubdate = dateAdapter.fromJson(reader);
                        if (pubdate == null) {
                            throw Util.unexpectedNull(
                                    "pubdate", "pubdate", reader
                            );
                        }
                        mask &= -65537;
                        break;
                    }
                    case 17: {
                        lastPubdate = dateAdapter.fromJson(reader);
                        if (lastPubdate == null) {
                            throw Util.unexpectedNull(
                                    "lastPubdate", "lastPubdate", reader
                            );
                        }
                        mask &= -131073;
                        break;
                    }
                    case 18: {
                        state = stateAdapter.fromJson(reader);
                        if (state == null) {
                            throw Util.unexpectedNull(
                                    "state", "state", reader
                            );
                        }
                        mask &= -262145;
                        break;
                    }
                    case 19: {
                        // Like price, an explicit null importerId is kept and still counts as
                        // present.
                        importerId = nullableIntAdapter.fromJson(reader);
                        // -524289 is ~(1 << 19), which clears bit 19 for importerId.
                        mask &= -524289;
                        break;
                    }
                    case 20: {
                        iconUrl = stringAdapter.fromJson(reader);
                        if (iconUrl == null) {
                            throw Util.unexpectedNull(
                                    "iconUrl", "iconUrl", reader
                            );
                        }
                        mask &= -1048577;
                        break;
                    }
                    case 21: {
                        imageUrl = stringAdapter.fromJson(reader);
                        if (imageUrl == null) {
                            throw Util.unexpectedNull(
                                    "imageUrl", "imageUrl", reader
                            );
                        }
                        mask &= -2097153;
                        break;
                    }
                    case 22: {
                        supplier = supplierAdapter.fromJson(reader);
                        if (supplier == null) {
                            throw Util.unexpectedNull(
                                    "supplier", "supplier", reader
                            );
                        }
                        mask &= -4194305;
                        break;
                    }
                    case 23: {
                        hotline = stringAdapter.fromJson(reader);
                        if (hotline == null) {
                            throw Util.unexpectedNull(
                                    "hotline", "hotline", reader
                            );
                        }
                        mask &= -8388609;
                        break;
                    }
                    case 24: {
                        typeName = stringAdapter.fromJson(reader);
                        if (typeName == null) {
                            throw Util.unexpectedNull(
                                    "typeName", "typeName", reader
                            );
                        }
                        mask &= -16777217;
                        break;
                    }
                    case 25: {
                        secTypeName = stringAdapter.fromJson(reader);
                        if (secTypeName == null) {
                            throw Util.unexpectedNull(
                                    "secTypeName", "secTypeName", reader
                            );
                        }
                        mask &= -33554433;
                        break;
                    }
                    case 26: {
                        thirdTypeName = stringAdapter.fromJson(reader);
                        if (thirdTypeName == null) {
                            throw Util.unexpectedNull(
                                    "thirdTypeName", "thirdTypeName", reader
                            );
                        }
                        mask &= -67108865;
                        break;
                    }
                    case 27: {
                        // No null check: a null star is kept and counts as present.
                        star = booleanAdapter.fromJson(reader);
                        // -134217729 is ~(1 << 27), which clears bit 27 for star.
                        mask &= -134217729;
                        break;
                    }
                    case 28: {
                        infoPaid = booleanAdapter.fromJson(reader);
                        // -268435457 is ~(1 << 28), which clears bit 28, the last property bit.
                        mask &= -268435457;
                        break;
                    }
                }
            }
            // Throws unless the object ends here. After the loop, bits 0-28 each mark one absent
            // property. With every key seen, only bits 29-31 stay set, which is -(2^29) =
            // -536870912.
            reader.endObject();
            // Every property was present: use the primary constructor; otherwise the
            // defaults constructor fills in the properties whose bits are still set.
            if (mask == -536870912) {
                // id and supplierId are unboxed here. price, importerId, star and infoPaid may
                // still be null if the JSON held null for them.
                return new Material(id.intValue(),
                        name,
                        brand,
                        type,
                        secType,
                        thirdType,
                        model,
                        icon,
                        image,
                        desc,
                        price,
                        priceMetric,
                        priceUnit,
                        tradeWay,
                        supplierId.intValue(),
                        extra,
                        pubdate,
                        lastPubdate,
                        state,
                        importerId,
                        iconUrl,
                        imageUrl,
                        supplier,
                        hotline,
                        typeName,
                        secTypeName,
                        thirdTypeName,
                        star,
                        infoPaid);
            }
            // The volatile field is read once into a local, so the check and the use see the same
            // value.
            Constructor<Material> constructor = constructorRef;
            if (constructor == null) {
                // The 29 property types are followed by Integer.TYPE for the mask and a slot typed
                // Util.DEFAULT_CONSTRUCTOR_MARKER. These slots receive the mask and null in the newInstance
                // call.
                Class<?>[] parameterTypes = new Class[]{
                        Integer.TYPE,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        BigDecimal.class,
                        String.class,
                        String.class,
                        String.class,
                        Integer.TYPE,
                        String.class,
                        Date.class,
                        Date.class,
                        MaterialStatus.class,
                        Integer.class,
                        String.class,
                        String.class,
                        Material.Supplier.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        Boolean.class,
                        Boolean.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                };
                // Throws NoSuchMethodException if Material has no constructor with this exact
                // signature. That exception is caught below and rethrown unchanged.
                constructorRef = (constructor = Material.class.getDeclaredConstructor(parameterTypes));
            }
            // Absent properties pass their placeholder locals (null, or 0 for the ints), and their
            // set mask bits select the defaults. Example: every key but "name" present gives mask
            // -536870912 | 2 = -536870910. An exception thrown inside the constructor arrives
            // wrapped in InvocationTargetException.
            return constructor.newInstance(
                    id,
                    name,
                    brand,
                    type,
                    secType,
                    thirdType,
                    model,
                    icon,
                    image,
                    desc,
                    price,
                    priceMetric,
                    priceUnit,
                    tradeWay,
                    supplierId,
                    extra,
                    pubdate,
                    lastPubdate,
                    state,
                    importerId,
                    iconUrl,
                    imageUrl,
                    supplier,
                    hotline,
                    typeName,
                    secTypeName,
                    thirdTypeName,
                    star,
                    infoPaid,
                    mask,
                    null
            );
        } catch (Throwable thrown) {
            // Covers reader IOExceptions, data exceptions and reflection exceptions alike. The
            // method can declare no checked exceptions because rethrow hides their type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. Because
        // nothing bounds T at the call site, Java infers RuntimeException, and the caller needs no
        // throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
