/*
 * Converts Material.Supplier objects to and from JSON objects with the keys uid, name, phone,
 * avatarUrl and advMs. toJson writes all five in that order. fromJson reads keys in any order,
 * rejects explicit nulls for every property, and clears one mask bit per key seen. When all five
 * keys are present it calls the ordinary constructor; otherwise it calls a lazily cached
 * reflective constructor that also takes the mask.
 */
package com.jalrelor.miaokaigong.publish.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class Material_SupplierJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Cached after the first read that lacks a property. It is volatile, so racing threads at
     * worst each look up an equivalent constructor.
     */
    public volatile Constructor<Material.Supplier> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public Material_SupplierJsonAdapter(Moshi moshi) {
        // The index of each name here is both its switch case and the mask bit it clears.
        options = JsonReader.Options.of("uid", "name", "phone", "avatarUrl", "advMs");
        EmptySet annotations = EmptySet.INSTANCE;
        intAdapter = moshi.adapter(Integer.TYPE, annotations, "uid");
        stringAdapter = moshi.adapter(String.class, annotations, "name");
        // Obtained for the primitive Boolean.TYPE, matching advMs's boolean parameter in both
        // constructors.
        booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "advMs");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Material.Supplier)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object objv) throws IOException {
        Material.Supplier value = (Material.Supplier) objv;
        // Null is refused; the nullSafe wrapper named in the message is needed to write null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uid");
        intAdapter.toJson(writer, value.uid);
        writer.name("name");
        stringAdapter.toJson(writer, value.name);
        writer.name("phone");
        stringAdapter.toJson(writer, value.phone);
        writer.name("avatarUrl");
        stringAdapter.toJson(writer, value.avatarUrl);
        writer.name("advMs");
        booleanAdapter.toJson(writer, value.advMs);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // uid and advMs start at 0 and false rather than null because the reflective call
            // unboxes them into primitive parameters. When the key is absent, these values are
            // placeholders only.
            Integer uid = 0;
            Boolean advMs = Boolean.FALSE;
            reader.beginObject();
            String name = null;
            String phone = null;
            String avatarUrl = null;
            // All bits start set; bit i is cleared when the key at options index i is read.
            int mask = -1;
            while (reader.hasNext()) {
                // Returns the key's index in options, or -1 without consuming an unknown name.
                int index = reader.selectName(this.options);
                switch (index) {
                    case -1: {
                        // The unknown name must be skipped before its value, or the reader would
                        // be out of step.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        uid = this.intAdapter.fromJson(reader);
                        if (uid == null) {
                            throw Util.unexpectedNull("uid", "uid", reader);
                        }
                        mask &= -2;
                        break;
                    }
                    case 1: {
                        name = this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        mask &= -3;
                        break;
                    }
                    case 2: {
                        phone = this.stringAdapter.fromJson(reader);
                        if (phone == null) {
                            throw Util.unexpectedNull("phone", "phone", reader);
                        }
                        mask &= -5;
                        break;
                    }
                    case 3: {
                        avatarUrl = this.stringAdapter.fromJson(reader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader);
                        }
                        mask &= -9;
                        break;
                    }
                    case 4: {
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins.
                        advMs = this.booleanAdapter.fromJson(reader);
                        if (advMs == null) {
                            throw Util.unexpectedNull("advMs", "advMs", reader);
                        }
                        // -17 is ~16, which clears bit 4 for advMs.
                        mask &= -17;
                        break;
                    }
                }
            }
            // With all five keys seen, bits 0-4 are cleared and the mask is -32.
            reader.endObject();
            Material.Supplier supplier;
            // Every property was present: use the primary constructor; otherwise the
            // defaults constructor fills in the properties whose bits are still set.
            if (mask == -32) {
                // Every value has been null-checked at this point, so the unboxing cannot fail.
                supplier = new Material.Supplier(uid.intValue(), name, phone, avatarUrl, advMs.booleanValue());
            } else {
                Constructor<Material.Supplier> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<?>[] parameterTypes = new Class[]{
                        Integer.TYPE,
                        String.class,
                        String.class,
                        String.class,
                        Boolean.TYPE,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    };
                    this.constructorRef = (constructor = Material.Supplier.class.getDeclaredConstructor(parameterTypes));
                }
                // Absent values carry their placeholders, and the set bits pick the defaults. For
                // example, with only avatarUrl missing the mask is -32 | 8 = -24.
                supplier = constructor.newInstance(uid, name, phone, avatarUrl, advMs, mask, null);
            }
            return supplier;
        } catch (Throwable thrown) {
            // Reader, data and reflection exceptions all pass through unchanged. Failures inside
            // the constructor arrive wrapped in InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // An unchecked, erased cast; T is inferred as RuntimeException, so no throws clause is
        // needed. The method never returns.
        throw (T) thrown;
    }
}
