/*
 * Feeds GPS speed samples to LocationEngine from Android location updates. start binds a Handler
 * to the given Looper and posts requestTask, which registers gpsListener on that looper with the
 * GPS or passive provider, chosen by locationMode. The listener keeps real GPS fixes, at most one
 * per second, and forwards the time and speed. stop unregisters the listener and drops the
 * handler, so start must run again before updates resume.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class GpsLocator extends LocationProvider {

    public Handler handler = null;
    public LocationManager locationManager = null;
    /**
     * 1 selects the GPS provider, 0 disables requests, and any other value uses the passive
     * provider; it is volatile because the looper thread reads it.
     */
    public volatile int locationMode = 2;

    public final Runnable requestTask = new Runnable() {
        public final void run() {
            try {
                if (handler != null && locationMode != 0) {
                    String mode;
                    if (locationMode == 1) {
                        mode = LocationManager.GPS_PROVIDER;
                    } else {
                        mode = LocationManager.PASSIVE_PROVIDER;
                    }
                    locationManager.requestLocationUpdates(mode, 1000L, 0, gpsListener, handler.getLooper());
                }
            } catch (final Throwable th) {
                //ignore
            }
        }
    };

    public final LocationListener gpsListener = new LocationListener() {

        private long lastUpdate = 0;

        public final void onLocationChanged(final Location location) {
            try {
                if (location == null)
                    return;
                // The passive provider also delivers fixes from other providers, so anything not
                // from GPS is dropped here.
                if (!LocationManager.GPS_PROVIDER.equals(location.getProvider()))
                    return;
                if (!FileIO.allowMockProviders && location.isFromMockProvider())
                    return;
                final long currentTime = System.currentTimeMillis();
                // Fixes arriving less than 1000 ms after the last accepted one are ignored;
                // because abs is used, a clock set back by a second or more still lets a fix
                // through.
                if (Math.abs(currentTime - lastUpdate) < 1000)
                    return;
                lastUpdate = currentTime;
                final float speed = location.hasSpeed() ? location.getSpeed() : -1;
                if (LocationEngine.getInstance() != null) {
                    LocationEngine.getInstance().addSample(currentTime, speed);
                }
            } catch (final Throwable th) {
                //ignore
            }
        }

        public final void onProviderDisabled(final String provider) {
        }

        public final void onProviderEnabled(final String provider) {
        }

        public final void onStatusChanged(final String provider, final int status, final Bundle extras) {
        }
    };

    public GpsLocator() {
        locationManager = (LocationManager) FileIO.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public final void stop() {
        try {
            locationManager.removeUpdates(gpsListener);
        } catch (final Throwable th) {
            //ignore
        }
        // Clearing queued messages cancels a requestTask that has not run yet.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public final int start(final Looper looper) {
        handler = new Handler(looper);
        handler.post(requestTask);
        return 0;
    }
}
