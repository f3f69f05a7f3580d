/*
 * Reads and writes a Message as a JSON object through Moshi, handing the type and the two dates to
 * adapters taken from the given Moshi instance. fromJson starts from defaults: COMMON, empty
 * strings, null dates, 0 and false. It overwrites them from the eight known keys, skips unknown
 * keys and explicit nulls, and builds the Message once the object ends. toJson always writes all
 * eight keys in the same order as the options list.
 */
package com.jalrelor.miaokaigong.message.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

import model.MessageType;

/**
 * Moshi adapter for Message. Every property has a default, so a missing or null key keeps it.
 */
public final class MessageJsonAdapter extends JsonAdapter<Message> {
    /**
     * The position of each name here is the index selectName returns, and the if-chain in fromJson
     * matches on it. Reordering the names means renumbering the branches.
     */
    private final JsonReader.Options options = JsonReader.Options.of("type", "title", "content", "pubdate",
            "modifyTime", "to", "read", "extra");
    private final JsonAdapter<MessageType> typeAdapter;
    private final JsonAdapter<Date> dateAdapter;

    public MessageJsonAdapter(Moshi moshi) {
        this.typeAdapter = moshi.adapter(MessageType.class);
        this.dateAdapter = moshi.adapter(Date.class);
    }

    @Override
    public Message fromJson(JsonReader reader) throws IOException {
        MessageType type = MessageType.COMMON;
        String title = "", content = "", extra = "";
        Date pubdate = null, modifyTime = null;
        int to = 0;
        boolean read = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // -1 means the key is not in options. selectName then leaves the name unread, so both
            // the name and its value must be skipped to keep the reader in step.
            int index = reader.selectName(options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
            } else if (index == 0) {
                type = typeAdapter.fromJson(reader);
            } else if (index == 1) {
                title = reader.nextString();
            } else if (index == 2) {
                content = reader.nextString();
            } else if (index == 3) {
                pubdate = dateAdapter.fromJson(reader);
            } else if (index == 4) {
                modifyTime = dateAdapter.fromJson(reader);
            } else if (index == 5) {
                to = reader.nextInt();
            } else if (index == 6) {
                read = reader.nextBoolean();
            } else {
                extra = reader.nextString();
            }
        }
        reader.endObject();
        return new Message(type, title, content, pubdate, modifyTime, to, read, extra);
    }

    @Override
    public void toJson(JsonWriter writer, Message value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        typeAdapter.toJson(writer, value.getType());
        writer.name("title").value(value.getTitle());
        writer.name("content").value(value.getContent());
        writer.name("pubdate");
        dateAdapter.toJson(writer, value.getPubdate());
        writer.name("modifyTime");
        dateAdapter.toJson(writer, value.getModifyTime());
        writer.name("to").value(value.getTo());
        writer.name("read").value(value.getRead());
        writer.name("extra").value(value.getExtra());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Message)";
    }
}
