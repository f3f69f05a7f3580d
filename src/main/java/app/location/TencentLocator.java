/*
 * Polls a location source once per second on a Handler and forwards results to the listener.
 * Message 1 runs one locate, may notify, then re-posts itself, so message 1 must be sent once to
 * start the loop.
 */
package app.location;

import android.os.Handler;
import android.os.Message;

import com.tencent.map.geolocation.TencentLocationListener;

public final class TencentLocator {
    public static TencentLocator instance;
    public final LocationContext context;
    public final LocationHandler handler;
    public TencentLocationListener listener;
    public long lastLocationTime = 0;

    public TencentLocator(LocationContext context) {
        this.context = context;
        // The no-argument Handler binds to the looper of the thread running this constructor, so
        // polling runs on that thread.
        handler = new LocationHandler();
    }

    public final class LocationHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LocationResult2 location = LocatorFactory.get(context).locate();
                    if(location == null){
                        // Returning here skips the re-post at the end, which ends the polling
                        // loop.
                        return;
                    }
                    String msg1 = "OK";
                    int level = 0;
                    if (location == LocationResult2.NETWORK_FAILURE) {
                        level = 1;
                        msg1 = "ERROR_NETWORK";
                    }

                    // && binds before ||, so a non-network provider is always forwarded. A network
                    // fix is forwarded only when more than 5000 ms have passed since
                    // lastLocationTime.
                    if (location.getProvider() != null
                            && !"network".equals(location.getProvider())
                            || (System.currentTimeMillis() - lastLocationTime) > 5 * 1000) {
                        listener.onLocationChanged(location, level, msg1);
                    }
                    handler.sendEmptyMessageDelayed(1, 1 * 1000);
            }
        }
    }
}
