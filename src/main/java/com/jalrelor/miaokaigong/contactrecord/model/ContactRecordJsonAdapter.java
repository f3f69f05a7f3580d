/*
 * Moshi adapter that reads and writes ContactRecord<T> as a JSON object with the fields id,
 * firstTime, lastTime, count and record. The constructor resolves one int adapter and one Date
 * adapter, each shared by two fields, plus an adapter for the single type argument T. fromJson
 * records in a bit mask which of the first four fields appeared. If all four are present it calls
 * the ordinary constructor; otherwise a defaults constructor, found by reflection and cached after
 * the first lookup, fills in the missing ones. record has no default and must appear.
 */
package com.jalrelor.miaokaigong.contactrecord.model;


import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Date;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class ContactRecordJsonAdapter<T> extends JsonAdapter {

    /**
     * The order of these names fixes the indexes that selectName returns: 0 is id, 1 firstTime, 2
     * lastTime, 3 count and 4 record.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Date> dateAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<T> recordAdapter;

    /**
     * Looked up lazily in fromJson. It is volatile so other threads see the cached value; if two
     * threads race, the lookup simply runs twice.
     */
    public volatile Constructor<ContactRecord<T>> constructorRef;

    public ContactRecordJsonAdapter(Moshi moshi, Type[] types) {
        // Moshi passes the type arguments of ContactRecord here; with anything other than exactly
        // one there is no single type to bind to T.
        if (!(types.length == 1)) {
            throw new IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length);
        }
        JsonReader.Options names = JsonReader.Options.of("id", "firstTime", "lastTime", "count", "record");
        this.options = names;
        // intAdapter serves both id and count, and dateAdapter serves both timestamps.
        JsonAdapter<Integer> ints = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.intAdapter = ints;
        JsonAdapter<Date> dates = moshi.adapter(Date.class, EmptySet.INSTANCE, "firstTime");
        this.dateAdapter = dates;
        JsonAdapter<T> records = moshi.adapter(types[0], EmptySet.INSTANCE, "record");
        this.recordAdapter = records;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ContactRecord rec = (ContactRecord) value_;
        // Null is rejected here; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (rec == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, rec.id);
        writer.name("firstTime");
        this.dateAdapter.toJson(writer, rec.firstTime);
        writer.name("lastTime");
        this.dateAdapter.toJson(writer, rec.lastTime);
        writer.name("count");
        this.intAdapter.toJson(writer, rec.count); writer.name("record");
        this.recordAdapter.toJson(writer, (T) rec.record);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String string = "GeneratedJsonAdapter(ContactRecord)";
        return string;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Reading each of the first four fields clears its own bit: id clears bit 0 (-2),
            // firstTime bit 1 (-3), lastTime bit 2 (-5) and count bit 3 (-9).
            int mask = -1;
            Integer id = 0;
            Integer count = id;
            Date firstTime = null;
            Date lastTime = null;
            Object record = null;
            // Unknown names are skipped. A known field whose value is JSON null fails through
            // unexpectedNull instead of falling back to a default.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            firstTime = this.dateAdapter.fromJson(reader);
                            if (firstTime == null) {
                                throw Util.unexpectedNull("firstTime", "firstTime", reader);
                            }
                            mask &= -3;
                        } else if (index == 2) {
                            lastTime = this.dateAdapter.fromJson(reader);
                            if (lastTime == null) {
                                throw Util.unexpectedNull("lastTime", "lastTime", reader);
                            }
                            mask &= -5;
                        } else if (index != 3) {
                            if (index == 4 && (record = this.recordAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("record", "record", reader);
                            }
                        } else {
                            count = this.intAdapter.fromJson(reader);
                            if (count == null) {
                                throw Util.unexpectedNull("count", "count", reader);
                            }
                            mask &= -9;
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
            // -1 with its low four bits cleared is -16, so this branch means every defaultable
            // field was read. If count is missing, the mask ends as -1 & -2 & -3 & -5 = -8. Bit 3
            // then stays set, and the defaults constructor receives -8 together with the
            // placeholder count 0.
            if (mask == -16) {
                int idValue = id.intValue();
                int countValue = count.intValue();
                Object obj = record;
                if (obj != null) {
                    return new ContactRecord(idValue, firstTime, lastTime, countValue, obj);
                }
                throw Util.missingProperty("record", "record", reader);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The extra int parameter carries the mask, and the trailing marker parameter,
                // passed as null, tells the defaults constructor apart from the ordinary one.
                constructor = ContactRecord.class.getDeclaredConstructor(Integer.TYPE, Date.class, Date.class, Integer.TYPE, Object.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object obj2 = record;
            if (obj2 != null) {
                ContactRecord instance = (ContactRecord) constructor.newInstance(id, firstTime, lastTime, count, obj2, Integer.valueOf(mask), null);
                return instance;
            }
            throw Util.missingProperty("record", "record", reader);
        } catch (Throwable thrown) {
            // IOExceptions from the reader and exceptions from reflection leave through here
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
