/*
 * Reads telephony state: updateState sets a shared static flag for an unavailable cell,
 * getCellLocation falls back to an empty location on any failure, and isValidCell range-checks
 * cell identity values.
 */
package app.location;

import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

public final class CellStateHelper {
  public static boolean cellUnavailable;

  public static void updateState(AppContext context, TelephonyManager telephonyManager, CellLocation location, long delta) {
    try {
      if (telephonyManager == null) return;
      boolean simReady = 5 == telephonyManager.getSimState();
      // A missing manager or a SIM that isn't ready returns early and keeps the previous flag
      // value.
      if (!simReady) return;

      boolean airplaneMode = false;
      try {
        android.content.ContentResolver resolver = context.context.getContentResolver();
        airplaneMode = Settings.Global.getInt(resolver, "airplane_mode_on") == 1;
      } catch (Throwable ignored) {
      }
      // Example: no location, delta -1 and airplane mode off (or unreadable) give true; with
      // airplane mode on the result is false.
      cellUnavailable = location == null && delta < 0L && !airplaneMode;
    } catch (Exception exception) {
      cellUnavailable = true;
    }
  }

  public static CellLocation getCellLocation(AppContext context) {
    TelephonyManager telephonyManager = context.telephony;
    if (telephonyManager == null) {
      return CellLocation.getEmpty();
    }
    try {
      return telephonyManager.getCellLocation();
    } catch (Exception exception) {
      return CellLocation.getEmpty();
    }
  }

  public static boolean isValidCell(long cellId, int radioType, int mcc, int mnc, int areaCode) {
    if (NetworkType.RadioType.CDMA.ordinal() == radioType) {
      // CDMA needs an area code from 1 to Integer.MAX_VALUE - 1 and a cell id from 1 to 65534.
      if (mcc < 0 || mnc < 0 || areaCode <= 0 || areaCode == Integer.MAX_VALUE) return false;
      if (cellId <= 0L || cellId >= 65535L) return false;
      return true;
    }
    // Other radios also accept area code 0, but reject non-positive cell ids and a fixed set of
    // specific ids; cell id 65535 fails on both paths.
    if (mcc < 0 || mnc < 0 || areaCode < 0 || areaCode == Integer.MAX_VALUE) return false;
    if (cellId == 268435455L || cellId == 2147483647L || cellId == 50594049L || cellId == 65535L) return false;
    if (cellId <= 0L) return false;
    if (cellId == 65535L) return false;
    return cellId > 0L;
  }
}
