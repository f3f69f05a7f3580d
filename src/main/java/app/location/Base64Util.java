/*
 * Converts between bytes and standard Base64 text with '=' padding. encode packs each three bytes
 * into a 24-bit value and emits four 6-bit alphabet symbols, then pads a one- or two-byte tail;
 * decodeInto reverses this four symbols at a time through decodeSymbol, and decode wraps it to
 * return a byte array.
 */
package app.location;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Util {
    public static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Maps a symbol to its 6-bit value by its offset within each alphabet range, e.g. 'a' gives 26
     * and '0' gives 52; '=' yields 0 so padding adds no bits, and any other character throws.
     */
    public static int decodeSymbol(char ch) {
        if (ch >= 'A' && ch <= 'Z') {
            return ch - 65;
        }
        if (ch >= 'a' && ch <= 'z') {
            return (ch + 26) - 97;
        }
        if (ch >= '0' && ch <= '9') {
            return ((ch + 26) + 26) - 48;
        }
        switch (ch) {
            case '+':
                return 62;
            case '/':
                return 63;
            case '=':
                return 0;
            default:
                throw new RuntimeException(new StringBuilder().append("unexpected code: ").append(ch).toString());
        }
    }

    public static String encode(byte[] data) {
        int len = data.length;
        // The capacity is only a size hint; the real output is four characters per three input
        // bytes, rounded up.
        StringBuffer buffer = new StringBuffer((data.length * 3) / 2);
        int limit = len - 3;
        int i = 0;
        int n = 0;
        while (i <= limit) {
            int d = ((data[i] & 255) << 16) | ((data[i + 1] & 255) << 8) | (data[i + 2] & 255);
            buffer.append(alphabet[(d >> 18) & 63]);
            buffer.append(alphabet[(d >> 12) & 63]);
            buffer.append(alphabet[(d >> 6) & 63]);
            buffer.append(alphabet[d & 63]);
            i += 3;
            // Group counter, reset every 15 groups
            int next = n + 1;
            if (n >= 14) {
                n = 0;
            } else {
                n = next;
            }
        }
        // Tail handling: i == len-2 leaves two bytes (three symbols plus '='), i == len-1 leaves
        // one byte (two symbols plus '=='). For 5 bytes the loop stops at i=3, which is len-2.
        // Empty input matches neither case and returns an empty string.
        int end = (len + 0) - 1;
        if (i == end - 1) {
            int d2 = (((data[i] & 255) << 16) | ((data[i + 1] & 255) << 8)) | (0 & 255);
            buffer.append(alphabet[(d2 >> 18) & 63]);
            buffer.append(alphabet[(d2 >> 12) & 63]);
            buffer.append(alphabet[(d2 >> 6) & 63]);
            buffer.append("=");
        } else if (i == end) {
            int d3 = ((data[i] & 255) << 16) | (0 & 255) | ((0 & 255) << 8);
            buffer.append(alphabet[(d3 >> 18) & 63]);
            buffer.append(alphabet[(d3 >> 12) & 63]);
            buffer.append("==");
        }
        return buffer.toString();
    }

    public static void decodeInto(ByteArrayOutputStream buffer, String text) throws IOException {
        int i = 0;
        int textLength = text.length();
        while (true) {
            // Skip whitespace and control characters between groups
            while (i < textLength && text.charAt(i) <= ' ') {
                i++;
            }
            if (i == textLength) {
                return;
            }
            // Each group must have four characters; whitespace is skipped only before a group, not
            // inside one.
            int d = (decodeSymbol(text.charAt(i)) << 18) + (decodeSymbol(text.charAt(i + 1)) << 12) + 0 + (decodeSymbol(text.charAt(i + 2)) << 6) + decodeSymbol(text.charAt(i + 3)) + 0;
            buffer.write((d >> 16) & 255);
            // A '=' in the third place means one data byte, in the fourth place two; either ends
            // decoding, so any text after a padded group is ignored.
            if (text.charAt(i + 2) == '=') {
                return;
            }
            buffer.write((d >> 8) & 255);
            if (text.charAt(3 + i) == '=') {
                return;
            }
            buffer.write((d >> 0) & 255);
            i += 4;
        }
    }

    public static byte[] decode(String text) {
        byte[] offset = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            decodeInto(stream, text);
            offset = stream.toByteArray();
            try {
                stream.close();
            } catch (IOException e) {
                System.err.println(new StringBuilder().append("Error while decoding BASE64: ").append(e.toString()).toString());
            }
        } catch (IOException e2) {
            throw new RuntimeException();
        }
        return offset;
    }
}
