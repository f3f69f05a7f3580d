/*
 * Smooths a stream of position fixes with a one-dimensional filter per axis, keeping all state in
 * public fields that update reads and rewrites. Each call grows each axis's uncertainty by the
 * elapsed milliseconds. It blends the fix in with a weight built from that uncertainty, the
 * squared accuracy and the size of the jump. It keeps a per-second speed that projects the
 * position ahead.
 */
package app.location;

import util.FilterMath;

public final class LocationSmoother {
    /**
     * Sentinel -1 values mark an empty filter, and a negative variance makes the next update take
     * the fix as it is.
     */
    public double latitude = -1.0;
    public double longitude = -1.0;
    public double variance = -1.0;
    public float latJitter = -1.0f;
    public long lastTime = -1;
    public double latSpeed = 0.0;
    public double lonSpeed = 0.0;
    public double weightSum;
    public double lastAccuracy;

    public final void update(double lat, double lon, double accuracy, long currentTime) {
        // Clamping keeps the squared accuracy at 1 or more.
        if (accuracy < 1.0) {
            accuracy = 1.0;
        }

        // Start over when no update arrived for 20 seconds.
        if (currentTime - lastTime >= 20000L) {
            variance = -1.0;
            latJitter = -1.0f;
            lastTime = -1;
            latSpeed = 0.0;
            lonSpeed = 0.0;
        }

        // The jump in degrees is scaled by one million, so a change of 0.00002 gives 20; on a
        // first call it is measured from the sentinel, but the initializing branch ignores it.
        latJitter = (float) (Math.abs(lat - latitude) * 1000000.0);
        float lonJitter = (float) (Math.abs(lon - longitude) * 1000000.0);
        float currentLatJitter = latJitter;

        if (variance < 0.0) {
            lastTime = currentTime;
            latitude = lat;
            longitude = lon;
            variance = accuracy * accuracy;
            weightSum = accuracy * accuracy;
        } else {
            long deltaTime = currentTime - lastTime;
            // The one-second floor keeps the whole-second divisor deltaTime / 1000L at 1 or more;
            // 2500 ms counts as 2 s for speed but as 2500 for variance.
            if (deltaTime < 1000L) {
                deltaTime = 1000L;
            }

            if (deltaTime > 0L) {
                variance += deltaTime;
                weightSum += deltaTime;
            }

            double q = variance;
            double accSq = accuracy * accuracy;
            // With q 100, accuracy 5 and no jump, the weight is 100/125 = 0.8; a jitter of 20 adds
            // 100 to the denominator and drops it to 0.44.
            double latWeight = q / (q + accSq + 5.0f * currentLatJitter);
            double lonWeight = weightSum / (weightSum + accSq + 5.0f * lonJitter);

            // If either axis falls below 0.4, the fix is rejected and only the speed projection
            // runs.
            if (latWeight >= 0.4 && lonWeight >= 0.4) {
                double previousLatitude = latitude;
                // Projection runs only when the stored speed points the same way as the new fix.
                if ((latSpeed > 0.0 && lat - latitude > 0.0) || (latSpeed < 0.0 && lat - latitude < 0.0)) {
                    latitude = latitude + latSpeed * (deltaTime / 1000L);
                }

                latitude = FilterMath.correct(lat, latitude, latWeight, latitude);
                latSpeed = (latitude - previousLatitude) / (deltaTime / 1000L);

                double previousLongitude = longitude;
                if ((lonSpeed > 0.0 && lon - longitude > 0.0) || (lonSpeed < 0.0 && lon - longitude < 0.0)) {
                    longitude = longitude + lonSpeed * (deltaTime / 1000L);
                }

                longitude = FilterMath.correct(lon, longitude, lonWeight, longitude);
                lonSpeed = (longitude - previousLongitude) / (deltaTime / 1000L);

                // Uncertainty shrinks by the share taken from the fix, so 100 at weight 0.8
                // becomes 20.
                variance = q * (1.0 - latWeight);
                weightSum = weightSum * (1.0 - lonWeight);
                lastTime = currentTime;
            } else {
                if ((latSpeed > 0.0 && lat - latitude > 0.0) || (latSpeed < 0.0 && lat - latitude < 0.0)) {
                    latitude = latitude + latSpeed * (deltaTime / 1000L);
                }
                if ((lonSpeed > 0.0 && lon - longitude > 0.0) || (lonSpeed < 0.0 && lon - longitude < 0.0)) {
                    longitude = longitude + lonSpeed * (deltaTime / 1000L);
                }

                // This undoes the growth added above, leaving both uncertainties as they were.
                variance -= deltaTime;
                weightSum -= deltaTime;
            }

            if (accuracy == 30.0 && latWeight >= 0.5 && lonWeight >= 0.5) {
                latitude = lat;
                longitude = lon;
                latSpeed = 0.0;
                lonSpeed = 0.0;
                lastTime = currentTime;
                variance = accSq;
            }

            // A jump from a fix coarser than 100 to one of 30 or better snaps straight to the fix.
            if (lastAccuracy > 100.0 && accuracy <= 30.0) {
                latitude = lat;
                longitude = lon;
                latSpeed = 0.0;
                lonSpeed = 0.0;
                lastTime = currentTime;
                variance = accSq;
            }

            lastAccuracy = accuracy;
        }
    }
}
