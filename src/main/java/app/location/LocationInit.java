/*
 * The constructor sets a static version string. init starts the shared LocationService and posts
 * its scheduled message when the service is ready. It then prepares a data directory and installs
 * a DebugLogHook.
 */
package app.location;

import android.content.Context;

import java.io.File;

import util.AppLog;

public final class LocationInit {
  public LocationService service;

  public LocationInit() {
    LocationService.version = "2.2.0_20210909";
  }

  public final void init(Context context) {
    service = LocationService.getInstance();
    if (service != null) {
      LocationService.initialized = true;
      service.start();
    }
    LocationService service = LocationService.getInstance();
    if (service != null && service.isReady()) {
      LocationService.ScheduledMessage scheduled = service.scheduled;
      if (scheduled != null) {
        AppLog.schedule(scheduled, 105, 5000L);
      }
    }
    File dataDir = context.getExternalFilesDir("data");
    // The data directory under the external files area is created if it is absent.
    if (!dataDir.exists()) {
      dataDir.mkdirs();
    }
    new File(dataDir, "DrDebugLog");
    coil.a_2.a_8 = new DebugLogHook();
  }
}
