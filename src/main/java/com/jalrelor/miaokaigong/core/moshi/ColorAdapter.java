/*
 * Converts Integer colours marked @HexColor to and from "#RRGGBB" strings. null maps to an empty
 * string, and an empty or unparsable string maps back to null.
 */
package com.jalrelor.miaokaigong.core.moshi;

import android.graphics.Color;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Arrays;

public final class ColorAdapter {

    public static final ColorAdapter INSTANCE = new ColorAdapter();

    @ToJson
    public final String toJson(@HexColor Integer num) {
        if (num == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        // Only the low 24 bits are printed, so alpha is dropped: 0xFF336699 becomes "#336699".
        String format = String.format("%06X", Arrays.copyOf(new Object[]{Integer.valueOf(num.intValue() & ((int) 16777215))}, 1));
        sb.append(format);
        return sb.toString();
    }

    @HexColor
    @FromJson
    public final Integer fromJson(String str) {
        Integer num = null;
        // Expects a non-null string; parseColor throws for text it cannot read.
        if (!(str.length() == 0)) {
            try {
                num = Integer.valueOf(Color.parseColor(str));
            } catch (Throwable th) {
                // not a parsable colour: the result stays null
            }
        }
        return num;
    }
}
