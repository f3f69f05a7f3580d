/*
 * Keeps a short history of location fixes, rejects suspicious repeated fixes and turns the history
 * into speed figures. isValidFix trims recentFixes to the nine newest and drops stale, distant
 * heads, then rejects a fix that repeats earlier ones and claims high accuracy; it does not store
 * the fix itself. checkMotion fills stats from recentFixes and weighs them against motionState.
 */
package app.location;

import android.location.Location;

import java.util.LinkedList;

public final class MotionDetector {

    public static final MotionDetector instance = new MotionDetector();

    public enum MotionState {
        UNKNOW,
        MOVE,
        STATIC
    }

    public final class Checkpoint {

    }

    public final LinkedList<LocationFix> recentFixes = new LinkedList<>();
    public final LinkedList<Checkpoint> pending = new LinkedList<>();
    /**
     * Holds a MotionState ordinal, with -1 meaning none; MOVE is ordinal 1.
     */
    public final int motionState = -1;
    /**
     * stats[0] is the mean reported speed, and stats[1] is the summed distance over the elapsed
     * milliseconds, scaled per second.
     */
    public final double[] stats = new double[] { 0, 0 };

    public MotionDetector() {
    }

    public final boolean isValidFix(final LocationFix fix) {
        while (recentFixes.size() > 9) {
            recentFixes.remove(0);
        }
        final Location fixLocation = fix.location;
        while (recentFixes.size() > 0) {
            final LocationFix first = recentFixes.getFirst();
            final long timeDelta = fix.timestamp - first.timestamp;
            final double distance = GeoMath.distance(first.location.getLatitude(), first.location.getLongitude(), fixLocation.getLatitude(), fixLocation.getLongitude());
            // A head is dropped only when it is both older than 180000 ms and over 500 away by
            // GeoMath.distance, so an old fix that is nearby stays.
            if ((timeDelta > 180000) && (distance > 500)) {
                recentFixes.remove(0);
            } else {
                break;
            }
        }
        if (recentFixes.size() >= 5) {
            // counts earlier fixes that do not differ from the new one
            int count = 0;
            // The scan starts one before the newest stored fix. A new fix with a zero latitude or
            // longitude matches every time; otherwise a fix matches only when both coordinates are
            // within 1E-7.
            for (int i = recentFixes.size() - 2; i >= 0; --i) {
                final Location other = recentFixes.get(i).location;
                if (!((fixLocation.getLatitude() != 0) &&
                    (fixLocation.getLongitude() != 0) &&
                    ((Math.abs(fixLocation.getLatitude() - other.getLatitude()) >= 1E-7) ||
                     (Math.abs(fixLocation.getLongitude() - other.getLongitude()) >= 1E-7)))) {
                    ++count;
                }
            }
            // Example: with five stored fixes, indices 3 to 0 are checked; if all four match and
            // the accuracy is under 20, the fix is rejected.
            if ((count >= 4) && (fixLocation.getAccuracy() < 20)) {
                return false;
            }
        }
        return true;
    }

    public final boolean checkMotion() {
        if (pending.isEmpty())
            return true;
        stats[0] = 0;
        stats[1] = 0;
        if (recentFixes.size() >= 2) {
            double distance = 0;
            long time = 0;
            double speed = 0;
            for (int i = 1; i < recentFixes.size(); ++i) {
                final LocationFix first = recentFixes.get(i - 1);
                final LocationFix second = recentFixes.get(i);
                distance += GeoMath.distance(
                    first.location.getLatitude(),
                    first.location.getLongitude(),
                    second.location.getLatitude(),
                    second.location.getLongitude());
                time += (second.timestamp - first.timestamp);
                speed += first.location.getSpeed();
            }
            speed += recentFixes.getLast().location.getSpeed();
            if (time > 0) {
                stats[0] = speed / recentFixes.size();
                // Example: 20 distance units over 4000 ms gives 5 per second, which does not
                // exceed the threshold of 5 below.
                stats[1] = distance / time * 1000;
            }
        }

        // checkpoints carry no timestamp, so the elapsed time is measured from zero
        final long timeToLastCheckpoint = System.currentTimeMillis();
        if ((timeToLastCheckpoint >= 5000) || (motionState != MotionState.MOVE.ordinal()))
            return true;
        if ((stats[0] > 5) || (stats[1] > 5))
            return false;
        return true;
    }

}
