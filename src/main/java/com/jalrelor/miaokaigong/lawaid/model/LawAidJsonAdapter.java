/*
 * fromJson collects the twelve keys into three ints, eight strings and a Date, mapping each
 * options index to a slot, and then calls the LawAid constructor once. toJson writes all twelve
 * keys in the same order.
 */
package com.jalrelor.miaokaigong.lawaid.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

/**
 * Moshi adapter for LawAid. Every property has a default, so a missing or null key keeps it.
 */
public final class LawAidJsonAdapter extends JsonAdapter<LawAid> {
    /**
     * The order matters, because the indexes that selectName returns drive every slot mapping
     * below.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "submitterId", "submitTime", "typeCode",
            "type", "subject", "content", "contactPhone", "status", "response", "lawyer", "lawyerPhone");
    private final JsonAdapter<Date> dateAdapter;

    public LawAidJsonAdapter(Moshi moshi) {
        // The Moshi passed in must have a Date adapter registered, or this lookup fails during
        // construction.
        this.dateAdapter = moshi.adapter(Date.class);
    }

    @Override
    public LawAid fromJson(JsonReader reader) throws IOException {
        // The slots are ints[0] for id, ints[1] for submitterId and ints[2] for status.
        int[] ints = new int[3];
        String[] strings = {"", "", "", "", "", "", "", ""};
        Date submitTime = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // An index of -1 means the key is not in options, so both the name and its value are
            // skipped.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
            } else if (index == 2) {
                submitTime = dateAdapter.fromJson(reader);
            } else if (index == 0 || index == 1 || index == 8) {
                // status (index 8) goes to ints[2]. nextInt throws on a fraction or on a number
                // outside int range.
                ints[index == 8 ? 2 : index] = reader.nextInt();
            } else {
                // Indexes 3 to 7 map to strings 0 to 4, and indexes 9 to 11 map to strings 5 to 7,
                // skipping status. For example, lawyer (index 10) goes to strings[6].
                strings[index < 8 ? index - 3 : index - 4] = reader.nextString();
            }
        }
        reader.endObject();
        // The arguments follow the options order, so ints[2] sits between contactPhone and
        // response.
        return new LawAid(ints[0], ints[1], submitTime, strings[0], strings[1], strings[2], strings[3], strings[4],
                ints[2], strings[5], strings[6], strings[7]);
    }

    @Override
    public void toJson(JsonWriter writer, LawAid value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id").value(value.getId());
        writer.name("submitterId").value(value.getSubmitterId());
        writer.name("submitTime");
        dateAdapter.toJson(writer, value.getSubmitTime());
        writer.name("typeCode").value(value.getTypeCode());
        writer.name("type").value(value.getType());
        writer.name("subject").value(value.getSubject());
        writer.name("content").value(value.getContent());
        writer.name("contactPhone").value(value.getContactPhone());
        writer.name("status").value(value.getStatus());
        writer.name("response").value(value.getResponse());
        writer.name("lawyer").value(value.getLawyer());
        writer.name("lawyerPhone").value(value.getLawyerPhone());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LawAid)";
    }
}
