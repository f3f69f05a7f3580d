/*
 * Validates a location fix against the first fix seen for the same cell key, kept in a 100-entry
 * LRU cache. A missing fix passes and a fix without a cell key fails; reset forgets every key.
 */
package app.location;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;

public final class LocationCache extends BaseCheck {

    public final LruCache<String, Pair<Double, Double>>
            locationCache = new LruCache<>(100);

    @Override
    public final void reset() {
        locationCache.evictAll();
    }

    @Override
    public final boolean check(Bundle data) {
        String cellKey = data.getString("cellkey");
        Location loc = data.getParcelable("location");
        if (loc == null) {
            return true;
        }
        if (TextUtils.isEmpty(cellKey)) {
            return false;
        }
        Pair<Double, Double> locLatLon = locationCache.get(cellKey);
        if (locLatLon == null) {
            // Only a key's first fix is stored and later fixes never replace it, so each later fix
            // must lie within 6000.0 of that anchor by GeoMath.distance.
            locationCache.put(cellKey, Pair.create(loc.getLatitude(), loc.getLongitude()));
            return true;
        } else {
            double distance = GeoMath.distance(loc.getLatitude(),
                    loc.getLongitude(), locLatLon.first.doubleValue(),
                    locLatLon.second.doubleValue());
            // 基站定位校验距离
            return distance < 6000.0;
        }
    }
}
