package app.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class provides a thinly veiled {@link ThreadLocal} caching of not thread-safe {@link SimpleDateFormat} instances.
 */
public final class DateFormatCache {
    /**
     * Maps each pattern to per-thread formatters. Entries are never removed, so every distinct
     * pattern stays for the life of the class.
     */
    public static final HashMap<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<String, ThreadLocal<SimpleDateFormat>>();

    /**
     * Format the current time with the provided pattern.
     *
     * @param pattern The format of the timestamp.
     * @return The formatted date pattern, see {@link SimpleDateFormat} for more information.
     */
    public static String formatNow(String pattern) {
        long timestamp = System.currentTimeMillis();
        return getFormat(pattern).format(new Date(timestamp));
    }

    /**
     * synchronized guards the plain HashMap. The returned formatter belongs to the calling thread
     * and must not be handed to another.
     */
    public static synchronized SimpleDateFormat getFormat(String pattern) {
        ThreadLocal<SimpleDateFormat> local = formatCache.get(pattern);
        if (local == null) {
            local = new ThreadLocal<SimpleDateFormat>();
            formatCache.put(pattern, local);
        }
        SimpleDateFormat instance = local.get();
        if (instance == null) {
            // Locale.ENGLISH keeps month and day names the same on every device. An invalid
            // pattern throws here after the map entry was already added.
            instance = new SimpleDateFormat(pattern, Locale.ENGLISH);
            local.set(instance);
        }
        return instance;
    }
}
