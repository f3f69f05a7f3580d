/*
 * Converts SignInExchangeInfo.Item to and from a JSON object with nine properties through Moshi.
 * The constructor obtains one delegate adapter per value kind, and toJson and fromJson route each
 * property through them. fromJson records which properties appeared in a bit mask. When all of
 * them are present it calls the plain constructor. Otherwise it calls Kotlin's synthetic
 * default-argument constructor, found by reflection once and cached in constructorRef, so absent
 * properties take their declared defaults.
 */
package com.jalrelor.miaokaigong.signin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class SignInExchangeInfo_ItemJsonAdapter extends JsonAdapter<SignInExchangeInfo.Item> {
    /**
     * Caches the synthetic constructor. It is volatile so a lookup made on one thread is seen by
     * others, and a race between threads only repeats the lookup.
     */
    public volatile Constructor<SignInExchangeInfo.Item> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Integer> nameHlColorAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * The order of names here fixes the index that selectName returns, and both the switch in
     * fromJson and the mask bit positions rely on it: "id" is index 0 and bit 0, and
     * "exchangeable" is index 8 and bit 8.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "nameHl", "nameHlColor", "count", "type", "cost", "disabled", "exchangeable");

    public SignInExchangeInfo_ItemJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // Asks Moshi for the adapter bound to the HexColor qualifier, so nameHlColor is converted
        // by whatever adapter is registered for that annotation instead of the standard Integer
        // one.
        this.nameHlColorAdapter = moshi.adapter(Integer.class, Collections.singleton(new HexColorLiteral()), "nameHlColor");
        // Integer.TYPE is the primitive int, and count, type and cost all share this one adapter.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "count");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "disabled");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, SignInExchangeInfo.Item value) throws IOException {
        SignInExchangeInfo.Item item = value;
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every property is written on each call, in the same order as options.
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, item.id);
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, item.name);
        jsonWriter.name("nameHl");
        this.stringAdapter.toJson(jsonWriter, item.nameHl);
        jsonWriter.name("nameHlColor");
        this.nameHlColorAdapter.toJson(jsonWriter, item.nameHlColor);
        jsonWriter.name("count");
        JsonAdapter<Integer> codec = this.intAdapter;
        codec.toJson(jsonWriter, Integer.valueOf(item.count));
        jsonWriter.name("type");
        codec.toJson(jsonWriter, item.type); jsonWriter.name("cost");
        codec.toJson(jsonWriter, item.cost); jsonWriter.name("disabled");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(item.disabled));
        jsonWriter.name("exchangeable");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(item.exchangeable));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SignInExchangeInfo.Item)";
    }

    @Override
    public final SignInExchangeInfo.Item fromJson(JsonReader jsonReader) throws IOException {
        Constructor<SignInExchangeInfo.Item> constructor;
        // These are placeholders for primitive properties not yet read; the default-argument
        // constructor replaces any argument whose bit is still set in mask.
        Integer zero = 0;
        Boolean falseValue = Boolean.FALSE;
        jsonReader.beginObject();
        // Each bit still set marks a property that was absent from the JSON.
        int mask = -1;
        String id = null;
        Integer count = zero;
        String name = null;
        String nameHl = null;
        Integer type = zero;
        Integer nameHlColor = null;
        Integer cost = zero;
        Boolean exchangeable = falseValue;
        Boolean disabled = falseValue;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown names are skipped together with their values, so extra JSON
                    // properties are tolerated.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                case 0:
                    id = this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        // An explicit JSON null for a required property fails at once, while a
                        // property that is absent falls back to its declared default.
                        throw Util.missingProperty("id", "id", jsonReader);
                    }
                    // -2 is ~1 and clears bit 0; each later case clears its own bit, for example
                    // -17 is ~16 and clears bit 4 for count.
                    mask &= -2;
                    continue;
                case 1:
                    name = this.stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.missingProperty("name", "name", jsonReader);
                    }
                    mask &= -3;
                    continue;
                case 2:
                    nameHl = this.stringAdapter.fromJson(jsonReader);
                    if (nameHl == null) {
                        throw Util.missingProperty("nameHl", "nameHl", jsonReader);
                    }
                    mask &= -5;
                    continue;
                case 3:
                    // nameHlColor has no null check, so a JSON null here is passed on to the
                    // constructor.
                    nameHlColor = this.nameHlColorAdapter.fromJson(jsonReader);
                    mask &= -9;
                    continue;
                case 4:
                    count = this.intAdapter.fromJson(jsonReader);
                    if (count == null) {
                        throw Util.missingProperty("count", "count", jsonReader);
                    }
                    mask &= -17;
                    continue;
                case 5:
                    type = this.intAdapter.fromJson(jsonReader);
                    if (type == null) {
                        throw Util.missingProperty("type", "type", jsonReader);
                    }
                    mask &= -33;
                    continue;
                case 6:
                    cost = this.intAdapter.fromJson(jsonReader);
                    if (cost == null) {
                        throw Util.missingProperty("cost", "cost", jsonReader);
                    }
                    mask &= -65;
                    continue;
                case 7:
                    disabled = this.booleanAdapter.fromJson(jsonReader);
                    if (disabled == null) {
                        throw Util.missingProperty("disabled", "disabled", jsonReader);
                    }
                    mask &= -129;
                    continue;
                case 8:
                    exchangeable = this.booleanAdapter.fromJson(jsonReader);
                    if (exchangeable == null) {
                        throw Util.missingProperty("exchangeable", "exchangeable", jsonReader);
                    }
                    mask &= -257;
                    continue;
            }
        }
        jsonReader.endObject();
        SignInExchangeInfo.Item item;
        // All nine properties were present, so no defaults are needed.
        if (mask == -512) {
            item = new SignInExchangeInfo.Item(id, name, nameHl, nameHlColor, count.intValue(), type.intValue(), cost.intValue(), disabled.booleanValue(), exchangeable.booleanValue());
        } else {
            try {
                Constructor<SignInExchangeInfo.Item> cachedConstructor = this.constructorRef;
                if (cachedConstructor == null) {
                    // The trailing Integer.TYPE parameter is the Kotlin default mask, and the
                    // marker class tells this synthetic constructor apart from the public one.
                    constructor = SignInExchangeInfo.Item.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                } else {
                    constructor = cachedConstructor;
                }
                // The final null fills the marker parameter, and the bits set in mask tell the
                // constructor which arguments to replace with defaults.
                item = constructor.newInstance(id, name, nameHl, nameHlColor, count, type, cost, disabled, exchangeable, Integer.valueOf(mask), null);
            } catch (ReflectiveOperationException e) {
                // A failure in the lookup or in construction, such as an exception thrown inside
                // the constructor and wrapped as InvocationTargetException, reaches the caller
                // unchanged.
                throw sneakyThrow(e);
            }
        }
        return item;
    }

    // Rethrows the checked exception as it is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
