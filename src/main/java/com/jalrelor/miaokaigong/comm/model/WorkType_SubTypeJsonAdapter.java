/*
 * Reads and writes WorkType.SubType as a JSON object with the keys id, workerTypeId and
 * workerTypeDetail. fromJson walks the object once, stores each known value and clears that key's
 * bit in a mask. When all three keys were present it calls the constructor directly; otherwise it
 * uses a reflective constructor that it looks up once and caches. toJson writes all three keys in
 * that fixed order. Both delegate adapters, one for ints and one for strings, come from the Moshi
 * instance passed to the constructor.
 */
package com.jalrelor.miaokaigong.comm.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class WorkType_SubTypeJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * The key order here fixes what selectName returns: 0 for id, 1 for workerTypeId, 2 for
     * workerTypeDetail, and -1 for any other key.
     */
    public final JsonReader.Options options;
    /**
     * Looked up the first time an object arrives with a key missing, then reused by later calls.
     */
    public volatile Constructor<WorkType.SubType> constructorRef;

    public WorkType_SubTypeJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "workerTypeId", "workerTypeDetail");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // These starting values only fill argument slots; for any key that was not read, the
            // mask tells the synthetic constructor to use the property default instead.
            Integer id = 0;
            reader.beginObject();
            // A bit is cleared for every property that was read from the JSON.
            int mask = -1;
            Integer workerTypeId = id;
            String workerTypeDetail = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An unknown key gives -1 and its value is skipped; if a key appears twice, its
                // last value wins.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                workerTypeDetail = this.stringAdapter.fromJson(reader);
                                // An explicit JSON null is rejected instead of stored, so a key
                                // that is present never leaves its field null.
                                if (workerTypeDetail == null) {
                                    throw Util.unexpectedNull("name", "workerTypeDetail", reader);
                                }
                                mask &= -5;
                            }
                        } else {
                            workerTypeId = this.intAdapter.fromJson(reader);
                            if (workerTypeId == null) {
                                throw Util.unexpectedNull("parentId", "workerTypeId", reader);
                            }
                            mask &= -3;
                        }
                    } else {
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -8 means bits 0 to 2 are all cleared. Example: only id and workerTypeId present
            // gives -1 & -2 & -3 = -4, so bit 2 is still set and the reflective path defaults
            // workerTypeDetail.
            if (mask == -8) {
                return new WorkType.SubType(id.intValue(), workerTypeId.intValue(), workerTypeDetail);
            }
            // Some properties were missing: the synthetic constructor fills in their defaults.
            Constructor<WorkType.SubType> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = WorkType.SubType.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
            }
            return constructor.newInstance(new Object[]{id, workerTypeId, workerTypeDetail, Integer.valueOf(mask), null});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WorkType.SubType)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WorkType.SubType subType = (WorkType.SubType) value;
        // A null value is refused here; a caller that needs to write null must use the nullSafe
        // wrapper named in the message.
        if (subType == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, subType.id);
        writer.name("workerTypeId");
        this.intAdapter.toJson(writer, subType.workerTypeId); writer.name("workerTypeDetail");
        this.stringAdapter.toJson(writer, subType.workerTypeDetail);
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
