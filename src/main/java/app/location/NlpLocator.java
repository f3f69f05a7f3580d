/*
 * Reports network-provider locations to a callback, doing all provider work on its own handler
 * thread. Messages 1001, 1002 and 1003 reach H.dispatch to start updates, stop them, or report the
 * last known location. Live updates arrive through ProviderListener on the same looper. Each
 * location passes through correctLocation, which stores the possibly converted coordinates in the
 * extras under lat and lng, then through deliverLocation, which builds and encodes a request,
 * sends it through config.send and wraps the reply in a LocationResult. The locating and
 * fallbackDone flags stop the cached path from reporting after a live update, and the live path
 * from reporting after the cached one.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.util.SoUtils;

import java.util.List;
import java.util.Objects;

public final class NlpLocator {

    public final AppContext config;
    public final LocationManager locationManager;

    /**
     * 0 while stopped and 1 once a start message has been handled; written in dispatch and read by
     * stop().
     */
    public int state = 0;
    /**
     * Monitor held by stop() while it posts the stop message.
     */
    public final byte[] lock = new byte[0];

    public final H handler;
    public final Looper handlerLooper;

    public final ProviderListener listener;

    /**
     * deliverLocation casts this to ResultListener, so the object must implement that interface
     * too, or the cast throws ClassCastException.
     */
    public ResultCallback callback;
    public int appId;
    public int requestId;
    public int sceneId;
    public String tag;

    /**
     * Set once a live location is being delivered, which makes a later 1003 return without
     * reporting the cached one; cleared on start, on stop, and when delivering a live location
     * throws.
     */
    public boolean locating = false;

    /**
     * Set after the cached location has been reported; live updates are then dropped until the
     * next start or stop clears it.
     */
    public boolean fallbackDone = false;

    /**
     * When true, locations inside the RegionCheck.inChina area get coordinates from
     * GeoMath.convert.
     */
    public boolean correctionEnabled = false;

    public interface ResultCallback {
    }

    public final class H extends Handler {

        public H(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Throwables from dispatch are swallowed here so a failing message does not propagate
            // out of the looper.
            try {
                dispatch(msg);
            } catch (Throwable t) {
            }
        }

        // 1001 starts network updates, 1002 stops them, 1003 reports the last known network fix
        public final void dispatch(Message msg) {
            switch (msg.what) {
                case 1001:
                    // A start clears both flags so the new round can report either a live or a
                    // cached location.
                    fallbackDone = false;
                    locating = false;
                    try {
                        // Updates are requested only if the network provider is listed; the
                        // listener runs on handlerLooper, the same thread as dispatch, so the
                        // flags change in step with message handling.
                        List<String> providers = locationManager.getAllProviders();
                        boolean supported = false;
                        if (providers != null) {
                            for (String p : providers) {
                                if (LocationManager.NETWORK_PROVIDER.equals(p)) {
                                    supported = true;
                                }
                            }
                        }
                        if (supported) {
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0.0f,
                                    listener, handlerLooper);
                        }
                    } catch (Exception e) {

                    }
                    // state becomes 1 even when the provider is missing or the request threw, so
                    // stop() will still post a stop message.
                    state = 1;
                    break;
                case 1002:
                    fallbackDone = false;
                    locating = false;
                    // Pending messages, such as a queued 1003, are dropped before updates are
                    // removed so nothing is reported after the stop.
                    removeCallbacksAndMessages(null);
                    locationManager.removeUpdates(listener);
                    state = 0;
                    break;
                case 1003:
                    // A live location already arrived this round, so the cached one is not
                    // reported.
                    if (locating) {
                        return;
                    }
                    Location cached = null;
                    try {
                        // When getLastKnownLocation returns null, setAccuracy throws, the throw is
                        // caught and cached stays null; correctLocation then substitutes
                        // ProviderKeys.EMPTY.
                        cached = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        cached.setAccuracy(5000f);
                        cached.toString();
                    } catch (Throwable ignored) {
                    }
                    Location corrected = correctLocation(cached);
                    deliverLocation(NlpLocator.this, corrected);
                    // From here on live updates are ignored until the next start or stop.
                    fallbackDone = true;
                    break;
                default:
                    break;
            }
        }
    }

    public final class ProviderListener implements LocationListener {

        @Override
        public final void onLocationChanged(Location location) {
            try {
                Objects.toString(location);
                if (fallbackDone) {
                    return;
                }
                // Marked before delivery so a 1003 handled later on this thread skips the cached
                // location.
                locating = true;
                Location corrected = correctLocation(location);
                corrected.setAccuracy(1000f);
                deliverLocation(NlpLocator.this, corrected);
            } catch (Exception e) {
                // Clearing the flag lets a later 1003 still report the cached location after a
                // failed delivery.
                locating = false;
            }
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public final void onProviderEnabled(String provider) {
        }

        @Override
        public final void onProviderDisabled(String provider) {
        }
    }

    /**
     * The HandlerThread's looper serves both message dispatch and provider callbacks, so both run
     * on one thread.
     */
    public NlpLocator(AppContext config) {
        this.config = config;
        this.locationManager = config.locationManager;
        this.listener = new ProviderListener();

        HandlerThread thread = new HandlerThread("loc_nlp_thread");
        thread.start();
        this.handlerLooper = thread.getLooper();
        this.handler = new H(handlerLooper);
    }

    /**
     * Returns ProviderKeys.EMPTY for null; otherwise writes the coordinates into the extras as lat
     * and lng, converted first when correctionEnabled is set and RegionCheck.inChina accepts the
     * point, and returns the same object. Its own latitude and longitude are left unchanged;
     * deliverLocation reads the extras.
     */
    public final Location correctLocation(Location location) {
        if (location == null) {
            return ProviderKeys.EMPTY;
        }

        double lat = location.getLatitude();
        double lon = location.getLongitude();
        if (correctionEnabled && RegionCheck.inChina(lat, lon)) {
            double[] corrected = new double[2];
            GeoMath.convert(location, corrected);
            lat = corrected[0];
            lon = corrected[1];
        }

        putLatLng(location, lat, lon);
        return location;
    }

    /**
     * A request string is built from the location and the locator's sceneId, tag and config; a
     * null or invalid one is reported as LocationResult.fragment. Otherwise the request is sent
     * and the reply becomes a coarse result, and a throw on the way yields a plain network result
     * instead.
     */
    public static void deliverLocation(NlpLocator locator, Location location) {
        LocationFix fix = new LocationFix(location, System.currentTimeMillis(), 0, 0, 0, LocationFix.FixType.NONE);
        Location raw = fix.location;

        RequestBuilder builder = new RequestBuilder(null, null, fix, null);
        String request = builder.request(locator.sceneId, locator.tag, locator.config, true, false, false);

        boolean empty = (request == null || !GeoMath.isValid(request));
        if (empty) {
            if (locator.callback != null) {
                ((ResultListener) locator.callback).onResult(locator.requestId, LocationResult.fragment);
            }
            return;
        }

        String provider = null;
        double lat = 0.0d;
        double lon = 0.0d;
        try {
            // Copying raw leaves the caller's object alone; the copy carries the lat and lng
            // extras written by correctLocation.
            Location fixed = new Location(raw);
            Bundle extras = fixed.getExtras();
            if (extras != null) {
                lat = extras.getDouble("lat");
                lon = extras.getDouble("lng");
            }
            // Both 0 means no coordinates reached the extras, for example when the extras are
            // null, and this is reported as a fragment.
            if (lat == 0.0d && lon == 0.0d) {
                if (locator.callback != null) {
                    ((ResultListener) locator.callback).onResult(locator.requestId, LocationResult.fragment);
                }
                return;
            }
            String body = request;
            // The request is encoded as GBK bytes before Codec.transform; an encoding failure is
            // caught below and takes the fallback path.
            byte[] requestBytes = body.getBytes("GBK");
            byte[] packet = Codec.transform(requestBytes);

            try {
                // The provider key depends on whether SoUtils.fun_o returns a non-negative value
                // for the packet; if the native library is not linked, the error is caught and
                // provider stays null for config.send.
                if (packet != null && SoUtils.fun_o(packet, 1) >= 0) {
                    provider = ProviderKeys.keyFor(locator.appId, 1);
                } else {
                    provider = ProviderKeys.keyFor(locator.appId, 0);
                }
            } catch (UnsatisfiedLinkError ignored) {
            }

            System.currentTimeMillis();
            Bundle reply = locator.config.send(provider, packet);
            System.currentTimeMillis();
            // A null reply throws here and takes the fallback path; a reply without a result
            // string gives an empty body.
            String response = reply.getString("result");
            if (response == null) {
                response = "";
            }
            // The reply body goes into a base result, which the outer result wraps with provider
            // coarse, the scene, the extras and a copy of the raw location.
            LocationResult.ResultBuilder belevBuilder = new LocationResult.ResultBuilder();
            belevBuilder.body = response;
            LocationResult base = belevBuilder.build();

            LocationResult.ResultBuilder buri = new LocationResult.ResultBuilder();
            buri.base = base;
            buri.provider = "coarse";
            buri.sceneId = locator.sceneId;
            buri.extras = fixed.getExtras();
            Location rawLocation = new Location(raw);
            buri.raw = new Location(rawLocation);
            LocationResult result = buri.build();

            // The reported location carries the coordinates from the extras, not the provider's
            // own.
            fixed.setLatitude(lat);
            fixed.setLongitude(lon);
            result.setLocation(fixed);

            if (locator.callback != null) {
                ((ResultListener) locator.callback).onResult(locator.requestId, result);
            }
            return;
        } catch (Throwable t) {
        }

        // Fallback: report the plain network fix
        Location fixed = new Location(raw);
        fixed.toString();
        // The fallback result has provider network and no reply body; lat and lon keep whatever
        // was read before the throw, so they stay 0 if the failure came before the extras were
        // read.
        LocationResult.ResultBuilder belevBuilder = new LocationResult.ResultBuilder();
        belevBuilder.provider = "network";
        belevBuilder.sceneId = locator.sceneId;
        belevBuilder.extras = fixed.getExtras();
        Location rawLocation = new Location(raw);
        belevBuilder.raw = new Location(rawLocation);
        LocationResult result = belevBuilder.build();

        fixed.setLatitude(lat);
        fixed.setLongitude(lon);
        result.setLocation(fixed);
        fixed.toString();
        if (locator.callback != null) {
            ((ResultListener) locator.callback).onResult(locator.requestId, result);
        }
    }

    /**
     * Adds lat, lng and an rssi of 0 to the extras, creating a bundle when there is none, and sets
     * it back on the location.
     */
    public static void putLatLng(Location location, double lat, double lon) {
        Bundle extras = location.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putDouble("lat", lat);
        extras.putDouble("lng", lon);
        extras.putInt("rssi", 0);
        location.setExtras(extras);
    }

    /**
     * Does nothing while state is 0; otherwise posts message 1002, which is handled on the handler
     * thread.
     */
    public final void stop() {
        if (state == 0) {
            return;
        }
        synchronized (lock) {
            util.AppLog.sendMessage(handler, 1002, 0, 0, null);
        }
    }
}
