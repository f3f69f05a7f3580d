/*
 * Keeps the last ten location samples and smooths incoming fixes. addLocation records the history,
 * and filterLocation runs the smoother only once at least one sample exists, writing rounded
 * coordinates into the location's smoothed field. Both methods lock the same instance, so the
 * history and the smoother never change at the same time.
 */
package app.location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.LinkedList;

public final class LocationBuffer {
  public final int maxSize;
  public final LinkedList<LocationSample> samples = new LinkedList<>();
  public final int decimalPlaces;
  public final LocationSmoother smoother;

  public final synchronized void filterLocation(SampleLocation location) {
    // GPS fixes are left untouched unless the gps_kalman property is set.
    if (location.provider.equalsIgnoreCase("gps") && !PropertyStore.getInstance().getBoolean("gps_kalman")) {
      return;
    }
    if (samples.size() == 0) {
      return;
    }

    smoother.update(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.time);
    double latitude = smoother.latitude;
    double longitude = smoother.longitude;
    // round to six decimal places
    location.smoothed.latitude = Math.round(latitude * 1E06) / 1E06;
    location.smoothed.longitude = Math.round(longitude * 1E06) / 1E06;
  }

  public LocationBuffer() {
    maxSize = 10;
    decimalPlaces = 4;
    smoother = new LocationSmoother();
  }

  public final synchronized void addLocation(TencentLocation location) {
    LocationSample sample = LocationSample.fromLocation(location);
    samples.add(sample);
    // The list holds at most maxSize entries, so each add past ten drops the oldest sample.
    if (samples.size() > maxSize) {
      samples.removeFirst();
    }
  }

  public static final class LocationSample {
    public double latitude;
    public double longitude;
    public int accuracyLevel;
    public long timeMillis;

    @Override
    public final String toString() {
      return "[" + latitude + "," + longitude + "]";
    }

    public static LocationSample fromLocation(TencentLocation location) {
      LocationSample sample = new LocationSample();
      sample.latitude = location.getLatitude();
      sample.longitude = location.getLongitude();
      sample.timeMillis = location.getTime();
      location.getSpeed();
      boolean isGps = TencentLocationUtils.isFromGps(location);
      // GPS fixes with accuracy below 100 get level 3. Non-GPS fixes at 500 or worse, or NaN, get
      // level 1. All others get level 2.
      int level = 2;
      float accuracy = location.getAccuracy();
      if (isGps) {
        if (accuracy < 100.0f) {
          level = 3;
        }
      } else if (!(accuracy < 500.0f)) {
        level = 1;
      }
      sample.accuracyLevel = level;
      return sample;
    }
  }
}
