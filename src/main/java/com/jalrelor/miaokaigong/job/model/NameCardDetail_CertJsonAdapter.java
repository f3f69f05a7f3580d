/*
 * Converts a NameCardDetail.Cert to and from a six-key JSON object with Moshi, in the same way as
 * the NameCardDetail adapter. Three delegates cover the int, String and boolean properties, and
 * toJson writes every key in a fixed order. fromJson records the keys it saw in a bit mask, which
 * picks either the plain constructor or a cached, mask-taking one found by reflection.
 */
package com.jalrelor.miaokaigong.job.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class NameCardDetail_CertJsonAdapter extends JsonAdapter<NameCardDetail.Cert> {
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * The indices 0 to 5 that selectName returns are the switch cases and the mask bits 1 <<
     * index.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor<NameCardDetail.Cert> constructorRef;

    public NameCardDetail_CertJsonAdapter(Moshi moshi) {

        options = JsonReader.Options.of("id", "uid", "certId", "type", "deleted", "certUrl");

        // intAdapter serves id, uid and type, stringAdapter serves certId and certUrl, and
        // booleanAdapter serves deleted.
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "certId");
        booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "deleted");
    }

    @Override
    public void toJson(JsonWriter writer, NameCardDetail.Cert value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All six keys are written in the options order whatever their values.
        writer.beginObject();
        writer.name("id");
        intAdapter.toJson(writer, value_.getId());

        writer.name("uid");
        // Writes the int value, then the name of the next property.
        intAdapter.toJson(writer, value_.getUid()); writer.name("certId");
        stringAdapter.toJson(writer, value_.getCertId());

        writer.name("type");
        // As with uid, this line writes the type value and then the name deleted, whose value the
        // next line writes.
        intAdapter.toJson(writer, value_.getType()); writer.name("deleted");
        booleanAdapter.toJson(writer, value_.getDeleted());

        writer.name("certUrl");
        stringAdapter.toJson(writer, value_.getCertUrl());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NameCardDetail.Cert)";
    }

    @Override
    public NameCardDetail.Cert fromJson(JsonReader reader) {
        try {
            // Bits 0 to 5 are cleared as their keys arrive; any that stay set mark absent
            // properties.
            int mask0 = -1;

            NameCardDetail.Cert result;

            // false here and the 0 values below are placeholders passed for absent keys, whose
            // mask bits stay set.
            Boolean deleted = false;

            reader.beginObject();
            Integer id = 0;
            Integer uid = 0;
            String certId = null;
            Integer type = 0;
            String certUrl = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {

                    // The name was not consumed by selectName, so both it and its value are
                    // skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = intAdapter.fromJson(reader);
                        // Every property here is null-checked, so a JSON null for any key fails
                        // through Util.unexpectedNull.
                        if (id == null) {
                            throw Util.unexpectedNull("id",
                                    "id", reader);
                        }
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        uid = intAdapter.fromJson(reader);
                        if (uid == null) {
                            throw Util.unexpectedNull("uid",
                                    "uid", reader);
                        }
                        mask0 = mask0 & ~2;
                        break;
                    case 2:
                        certId = stringAdapter.fromJson(reader);
                        if (certId == null) {
                            throw Util.unexpectedNull("certId",
                                    "certId", reader);
                        }
                        mask0 = mask0 & ~4;
                        break;
                    case 3:
                        type = intAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type",
                                    "type", reader);
                        }
                        mask0 = mask0 & ~8;
                        break;
                    case 4:
                        deleted = booleanAdapter.fromJson(reader);
                        if (deleted == null) {
                            throw Util.unexpectedNull("deleted",
                                    "deleted", reader);
                        }
                        mask0 = mask0 & ~16;
                        break;
                    case 5:
                        certUrl = stringAdapter.fromJson(reader);
                        if (certUrl == null) {
                            throw Util.unexpectedNull("certUrl",
                                    "certUrl", reader);
                        }
                        mask0 = mask0 & ~32;
                        break;
                }
            }
            reader.endObject();
            // -64 is -1 with bits 0 to 5 cleared, so equality means all six keys were read. For
            // example, JSON missing only deleted leaves -64 | 16 = -48 and takes the reflective
            // path.
            if (mask0 == (-64)) {

                result = new NameCardDetail.Cert(id.intValue(), uid.intValue(), certId, type.intValue(), deleted.booleanValue(), certUrl);
            } else {
                // Concurrent first calls may each look up and store the constructor, which only
                // repeats work.
                Constructor<NameCardDetail.Cert> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    Class<NameCardDetail.Cert> localClass = NameCardDetail.Cert.class;

                    // The parameter list is the six property types, then the int mask, then the
                    // Moshi marker type. A mismatch raises NoSuchMethodException, which passes
                    // through rethrow.
                    localConstructor = localClass.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // mask0 tells the defaults constructor which arguments are placeholders, and null
                // fills the marker slot.
                result = localConstructor.newInstance(Integer.valueOf(id.intValue()), Integer.valueOf(uid.intValue()), certId, Integer.valueOf(type.intValue()), deleted, certUrl, Integer.valueOf(mask0), null);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from the reader or from reflection reach the caller unwrapped,
            // even though fromJson declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails, and T is inferred as RuntimeException at the call site, so
        // no value is ever returned.
        throw (T) thrown;
    }
}
