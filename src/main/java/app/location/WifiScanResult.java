/*
 * Immutable-style event carrying one Wi-Fi scan: a copy of the ScanResult list, a timestamp and a
 * count, reported with event type 10004. Callers get only a read-only view of the list.
 */
package app.location;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WifiScanResult extends EventData {
    /**
     * Shared empty instance with timestamp 0 and count 0.
     */
    public static final WifiScanResult EMPTY = new WifiScanResult(Collections.emptyList(), 0, 0);
    /**
     * Stored as given and not checked against the list size.
     */
    public final int count;
    public final long timestamp;
    public final ArrayList results;

    @Override
    public final int getType() {
        return 10004;
    }

    public WifiScanResult(List<ScanResult> list, long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
        // The list is copied at construction, so later changes to the caller's list do not show up
        // here.
        this.results = new ArrayList(list);
    }


    public final List<ScanResult> getResults() {
        // A read-only view over the internal copy; trying to change it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(this.results);
    }
}
