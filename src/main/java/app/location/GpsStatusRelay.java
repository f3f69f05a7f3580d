/*
 * Forwards legacy status codes unchanged to the same handleGpsEvent entry point that
 * GnssStatusRelay feeds.
 */
package app.location;

import android.location.GpsStatus;

public final class GpsStatusRelay implements GpsStatus.Listener {
    public final NmeaDispatcher owner;

    public GpsStatusRelay(NmeaDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void onGpsStatusChanged(int statusType) {
        this.owner.receiver.handleGpsEvent(statusType);
    }
}
