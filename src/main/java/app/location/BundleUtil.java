/*
 * Stores a Long in a Bundle only when both the bundle and the value are non-null, locking on the
 * bundle so writers going through this method do not interleave; the key itself is not checked.
 */
package app.location;

import android.os.Bundle;

public final class BundleUtil {
    public static void putLongIfNotNull(Bundle bundle, String extraKey, Long value) {
        Object[] checkArgs = new Object[]{bundle, value};
        boolean anyNull = false;
        for (Object obj : checkArgs) {
            if (obj == null) {
                anyNull = true;
                break;
            }
        }
        if (!anyNull) {
            synchronized (bundle) {
                bundle.putLong(extraKey, value);
            }
        }
    }
}
