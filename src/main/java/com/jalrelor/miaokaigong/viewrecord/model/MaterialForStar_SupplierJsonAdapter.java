/*
 * Converts MaterialForStar.Supplier objects to and from JSON objects with the properties uid,
 * name, phone, avatarUrl and advMs, using Moshi, and is used from the MaterialForStar adapter for
 * its supplier property. fromJson records the properties it saw in a five-bit mask. It uses the
 * public constructor only when all five were read, and otherwise a reflective constructor that
 * takes the mask, cached in a volatile field.
 */
package com.jalrelor.miaokaigong.viewrecord.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class MaterialForStar_SupplierJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Looked up and stored the first time a read lacks some property; concurrent first reads may
     * each do the lookup and store the same constructor.
     */
    public volatile Constructor<MaterialForStar.Supplier> cachedConstructor;

    public MaterialForStar_SupplierJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("uid", "name", "phone", "avatarUrl", "advMs");
        // Integer.class, unlike Integer.TYPE in the MaterialForStar adapter, gives an adapter that
        // can read and write JSON null, so uid may be absent or null.
        this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "uid");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "advMs");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MaterialForStar.Supplier value_ = (MaterialForStar.Supplier) value;
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("uid");
            this.intAdapter.toJson(writer, value_.uid);
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.name);
            writer.name("phone");
            this.stringAdapter.toJson(writer, value_.phone);
            writer.name("avatarUrl");
            this.stringAdapter.toJson(writer, value_.avatarUrl);
            writer.name("advMs");
            this.booleanAdapter.toJson(writer, value_.advMs);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MaterialForStar.Supplier)";
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Boolean advMs = Boolean.FALSE;
            Integer uid = null;
            String name = null;
            String phone = null;
            String avatarUrl = null;
            // Bits 0 to 4 stand for uid, name, phone, avatarUrl and advMs, in options order, and
            // each case clears its own bit.
            int mask0 = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // No null check: a JSON null sets uid to null and still counts as present
                        // for the mask.
                        uid = this.intAdapter.fromJson(reader);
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
                        phone = this.stringAdapter.fromJson(reader);
                        if (phone == null) {
                            throw Util.unexpectedNull("phone", "phone", reader);
                        }

                        mask0 &= -5;
                        break;
                    case 3:
                        avatarUrl = this.stringAdapter.fromJson(reader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader);
                        }

                        mask0 &= -9;
                        break;
                    case 4:
                        advMs = this.booleanAdapter.fromJson(reader);
                        if (advMs == null) {
                            throw Util.unexpectedNull("advMs", "advMs", reader);
                        }

                        mask0 &= -17;
                        break;
                }
            }

            reader.endObject();
            // Some fields were missing: use the synthetic constructor that fills in defaults by mask
            if (mask0 != -32) {
                Constructor<MaterialForStar.Supplier> reflectConstructor = this.cachedConstructor;
                if (reflectConstructor == null) {
                    // The parameter list is the five property types, then the mask as int, then
                    // the marker type; a mismatch raises NoSuchMethodException, which is rethrown
                    // as is.
                    reflectConstructor = MaterialForStar.Supplier.class.getDeclaredConstructor(Integer.class, String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = reflectConstructor;
                }

                // uid, phone and so on may still be at their null starting values here; the set
                // mask bits tell the constructor which arguments were not read.
                return reflectConstructor.newInstance(uid, name, phone, avatarUrl, advMs, mask0, (Object) null);
            } else {
                // advMs was either left at false or null-checked when read, so unboxing it cannot
                // fail.
                return new MaterialForStar.Supplier(uid, name, phone, avatarUrl, advMs.booleanValue());
            }
        } catch (Throwable thrown) {
            // Passes on IOException, JsonDataException and reflection exceptions with their
            // original types, since fromJson declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
