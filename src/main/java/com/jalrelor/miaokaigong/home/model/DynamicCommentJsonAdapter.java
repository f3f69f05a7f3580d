/*
 * Reads and writes DynamicComment JSON objects with nine properties, one of them a nested
 * CircleOwner parsed by the adapter Moshi supplies for that class. fromJson records the properties
 * it has seen in a bitmask. It then chooses between the regular constructor and a cached
 * reflective constructor that takes the mask, the same scheme the owner adapter uses. toJson
 * writes all nine keys in a fixed order and delegates the owner object to its adapter.
 */
package com.jalrelor.miaokaigong.home.model;


import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

public final class DynamicCommentJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first fromJson that finds a property missing, then reused; a race between
     * threads only repeats the lookup.
     */
    public volatile Constructor<DynamicComment> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<CircleOwner> ownerAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * The index of each name is the case label in fromJson and the mask bit that case clears, so
     * id is bit 0 and deletable is bit 8.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "content", "ownerId", "pubdate", "upvoteCount", "owner", "fmtPubdate", "upvoted", "deletable");

    public DynamicCommentJsonAdapter(Moshi moshi) {
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "content");
        this.ownerAdapter = moshi.adapter(CircleOwner.class, kotlin.collections.EmptySet.INSTANCE, "owner");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, kotlin.collections.EmptySet.INSTANCE, "upvoted");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DynamicComment)";
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Integer id = 0;
            int mask = -1;
            // upvoted starts as FALSE and deletable shares that object, while ownerId and
            // upvoteCount share id's boxed 0. The wrappers are immutable, so reading one value
            // replaces only that variable, and no primitive constructor parameter ever receives
            // null.
            Boolean upvoted = Boolean.FALSE;
            reader.beginObject();
            Boolean deletable = upvoted;
            Integer ownerId = id;
            Integer upvoteCount = ownerId;
            CircleOwner owner = null;
            String content = null;
            String pubdate = null;
            String fmtPubdate = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        if (id != null) {
                            mask &= -2;
                        } else {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    case 1:
                        content = this.stringAdapter.fromJson(reader);
                        if (content != null) {
                            mask &= -3;
                        } else {
                            throw Util.unexpectedNull("content", "content", reader);
                        }
                        continue;
                    case 2:
                        ownerId = this.intAdapter.fromJson(reader);
                        if (ownerId != null) {
                            mask &= -5;
                        } else {
                            throw Util.unexpectedNull("ownerId", "ownerId", reader);
                        }
                        continue;
                    case 3:
                        pubdate = this.stringAdapter.fromJson(reader);
                        if (pubdate != null) {
                            mask &= -9;
                        } else {
                            throw Util.unexpectedNull("pubdate", "pubdate", reader);
                        }
                        continue;
                    case 4:
                        upvoteCount = this.intAdapter.fromJson(reader);
                        if (upvoteCount != null) {
                            mask &= -17;
                        } else {
                            throw Util.unexpectedNull("upvoteCount", "upvoteCount", reader);
                        }
                        continue;
                    case 5:
                        // owner may be null, and its bit is cleared either way, so "owner": null
                        // counts as present.
                        owner = this.ownerAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    case 6:
                        fmtPubdate = this.stringAdapter.fromJson(reader);
                        if (fmtPubdate != null) {
                            mask &= -65;
                        } else {
                            throw Util.unexpectedNull("fmtPubdate", "fmtPubdate", reader);
                        }
                        continue;
                    case 7:
                        upvoted = this.booleanAdapter.fromJson(reader);
                        if (upvoted != null) {
                            mask &= -129;
                        } else {
                            throw Util.unexpectedNull("upvoted", "upvoted", reader);
                        }
                        continue;
                    case 8:
                        deletable = this.booleanAdapter.fromJson(reader);
                        if (deletable != null) {
                            mask &= -257;
                        } else {
                            throw Util.unexpectedNull("deletable", "deletable", reader);
                        }
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -512 is all ones with the nine lowest bits cleared, reached only when every key
            // appeared. If owner and deletable are absent, mask is -512 + 32 + 256 = -224, and the
            // reflective constructor is used.
            if (mask != -512) {
                // Some properties are missing: use the synthetic constructor that fills in defaults per mask bit.
                Constructor<DynamicComment> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<Integer> intType = Integer.TYPE;
                    // Primitive int is used for id, ownerId and upvoteCount, and primitive boolean
                    // for upvoted and deletable, followed by the int mask and the marker type; the
                    // argument order in newInstance must match.
                    constructor = DynamicComment.class.getDeclaredConstructor(intType, String.class, intType, String.class, intType, CircleOwner.class, String.class, Boolean.TYPE, Boolean.TYPE, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                return constructor.newInstance(id, content, ownerId, pubdate, upvoteCount, owner, fmtPubdate, upvoted, deletable, Integer.valueOf(mask), null);
            }
            // Unboxing here cannot throw, because each boxed variable is either its non-null
            // initial value or a value that the null checks above accepted.
            return new DynamicComment(id.intValue(), content, ownerId.intValue(), pubdate, upvoteCount.intValue(), owner, fmtPubdate, upvoted.booleanValue(), deletable.booleanValue());
        } catch (Throwable throwable) {
            // Checked exceptions from reflection, such as NoSuchMethodException or
            // InvocationTargetException, propagate unwrapped even though fromJson declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DynamicComment value_ = (DynamicComment) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.id));
            writer.name("content");
            this.stringAdapter.toJson(writer, value_.content);
            writer.name("ownerId");
            // ownerId and upvoteCount are autoboxed here, while id and the two booleans are boxed
            // explicitly.
            this.intAdapter.toJson(writer, value_.ownerId); writer.name("pubdate");
            this.stringAdapter.toJson(writer, value_.pubdate);
            writer.name("upvoteCount");
            this.intAdapter.toJson(writer, value_.upvoteCount); writer.name("owner");
            // Whether a null owner is written or rejected depends on the adapter Moshi supplied
            // for CircleOwner.
            this.ownerAdapter.toJson(writer, value_.owner);
            writer.name("fmtPubdate");
            this.stringAdapter.toJson(writer, value_.fmtPubdate);
            writer.name("upvoted");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.upvoted));
            writer.name("deletable");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.deletable));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged, and the RuntimeException
        // return type exists only so that callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
