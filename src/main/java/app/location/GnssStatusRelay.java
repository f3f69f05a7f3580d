/*
 * Adapts GnssStatus callbacks onto the dispatcher's receiver: each callback first calls its
 * specific handler, then handleGpsEvent with the matching legacy event code, so consumers of the
 * old listener path see the same codes.
 */
package app.location;

import android.location.GnssStatus;

public final class GnssStatusRelay extends GnssStatus.Callback {
    public final NmeaDispatcher owner;

    public GnssStatusRelay(NmeaDispatcher dispatcher) {
        super();
        this.owner = dispatcher;
    }

    // The event codes match the GpsStatus.GPS_EVENT_* values
    @Override
    public final void onFirstFix(int n) {
        this.owner.receiver.handleFirstFix();
        this.owner.receiver.handleGpsEvent(3);
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        this.owner.receiver.handleSatelliteStatus(status);
        this.owner.receiver.handleGpsEvent(4);
    }

    @Override
    public final void onStarted() {
        this.owner.receiver.handleStarted();
        this.owner.receiver.handleGpsEvent(1);
    }

    @Override
    public final void onStopped() {
        this.owner.receiver.handleStopped();
        this.owner.receiver.handleGpsEvent(2);
    }
}
