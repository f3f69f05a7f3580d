/*
 * Drives Wi-Fi scanning and publishes filtered results on EventHub. start registers this receiver
 * for Wi-Fi state and scan-result broadcasts and creates a ScanHandler on the given looper.
 * onReceive hands each broadcast to that handler, which fetches results, drops bad or repeated
 * BSSIDs, and posts a WifiScanResult only when the BSSID-plus-signal set changed. Unless passive,
 * the handler also starts a scan every scanIntervalMs, and Wi-Fi state is posted as ErrorResult
 * codes. The lock serializes start, stop and every handler message.
 */
package app.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;

import common.AppLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WifiScanner extends BroadcastReceiver {

  /**
   * This field is static, so the mode set by the last start applies to every instance. When true,
   * no scans are started and only broadcasts are processed.
   */
  public static boolean passiveMode;
  /**
   * Holds BSSID concatenated with signal level for each access point in the last changed result
   * set.
   */
  public HashSet<String> lastScanKeys;
  /**
   * A new WifiScanResult is built before this is updated, so it carries the previous change's
   * time, which is 0 for the first one.
   */
  public long lastScanTime;
  public volatile List<ScanResult> scanResults;
  public volatile List<ScanResult> filteredResults;
  public String scanSummary;
  public final LocationContext host;
  public final WifiManager wifiManager;
  public final Runnable registerTask;
  public long scanIntervalMs = 30000L;
  public volatile Handler receiverHandler;
  public volatile Handler resultHandler;
  public volatile ScanHandler scanHandler;
  public volatile boolean running;
  /**
   * Used as the monitor for start, stop and all ScanHandler messages, so state changes never
   * interleave with processing.
   */
  public final byte[] lock = new byte[0];
  private static final int MSG_SCAN_REPORT_WIFI_STATUS = 1201;
  private static final int MSG_SCAN_RECEIVE           = 1203;
  private static final int MSG_SCAN_TIME              = 1204;

  public WifiScanner(LocationContext locationService) {
    host = locationService;
    wifiManager = host.wifiManager;
    GeoMath.cachedTimestamp = 0;
    lastScanKeys = new HashSet<>();
    // start posts this through its TaskPoster. With a receiverHandler, broadcasts arrive on that
    // handler's thread; otherwise they arrive on the main thread. Registration errors are
    // swallowed.
    registerTask = new Runnable() {

      @Override
      public void run() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        try {
          if (receiverHandler != null) {
            host.context.registerReceiver(WifiScanner.this, intentFilter, null, receiverHandler);
          } else {
            host.context.registerReceiver(WifiScanner.this, intentFilter);
          }
        } catch (Exception ignored) {}
      }
    };
  }

    /**
     * Ignored while already running. The ScanHandler is kept if it is bound to the same looper;
     * otherwise it is replaced and its pending messages are dropped. The first scan tick is sent
     * at once unless passive.
     */
    public final void start(LocationThreads.LooperSource looperSource, LocationThreads.TaskPoster taskPoster, Handler receiverHandler, boolean passiveMode) {
        synchronized (lock) {
            if (running) return;// 重复调用
            running = true;
            GeoMath.cachedTimestamp = 0;
            WifiScanner.passiveMode = passiveMode;
            resultHandler = looperSource;
            this.receiverHandler = receiverHandler;
            if (scanHandler == null || scanHandler.getLooper() != looperSource.getLooper()) {
                if (scanHandler != null) {
                    scanHandler.removeCallbacksAndMessages(null);
                }
                if (looperSource != null) {
                    scanHandler = new ScanHandler(looperSource.getLooper());
                }
            }
            taskPoster.post(registerTask);
            if (!passiveMode && scanHandler != null) {
                scanHandler.sendEmptyMessageDelayed(MSG_SCAN_TIME, 0);
            }
        }
    }

  /**
   * Enabled Wi-Fi gives 13001 and queues an immediate scan. Disabled Wi-Fi gives 13002 and, with
   * location off, clears results and sends 555 to resultHandler. Other states give -1. If location
   * mode is off, the code becomes 13005, so enabled Wi-Fi with location off still queues a scan
   * but posts 13005.
   */
  public final void reportWifiStatus() {
    try {
      // Is the wifi enabled?
      int wifiState = WifiManager.WIFI_STATE_UNKNOWN;
      if (wifiManager != null) {
        try {
          wifiState = wifiManager.getWifiState();
        } catch (Throwable ignored) {}
      }

      int errorCode;
      // Is wifi enabled ( continue a scan )
      if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
        errorCode = 13001;
        if (scanHandler != null) {
          scanHandler.sendEmptyMessageDelayed(MSG_SCAN_TIME, 0);
        }
      }

      // Wifi is not enabled
      else if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
        errorCode = 13002;
        if (!WifiUtils.isLocationEnabled(host)) {
          if (filteredResults != null) {
            filteredResults.clear();
          }
          if (resultHandler != null) {
            AppLog.sendMessage(555, resultHandler);// Report to client
          }
        }
      }

      // Unknown error
      else {
        errorCode = -1;
      }

      // check location settings is on or not
      try {
        int locationMode = Settings.Secure.getInt(host.context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        if(locationMode == Settings.Secure.LOCATION_MODE_OFF) {
          // 定位开关没打开
          errorCode = 13005;
        }
      } catch (Throwable ignored) {}

      // Post the error event
      EventHub.getInstance().post(new ErrorResult(12001, errorCode));
    } catch(Throwable ignored){}
  }

  /**
   * Starts a real scan only when location is on and not passive, and at most once per 3000 ms
   * across all callers, since the throttle fields are static and guarded by the WifiUtils class
   * lock. A call 1 s after a successful start returns true without scanning.
   */
  public final boolean triggerScan() {
    int succeed = 0;
    boolean locEnabled = WifiUtils.isLocationEnabled(host);
    if (locEnabled && !passiveMode) {
      WifiManager wifiManager = this.wifiManager;
      synchronized (WifiUtils.class) {
        if(wifiManager != null) {
          try {
            if (!WifiUtils.scanBlocked && System.currentTimeMillis() - WifiUtils.lastStartScan > 3000L) {
              boolean startScan = wifiManager.startScan();
              succeed = startScan ? 1 : 0;
              WifiUtils.lastScanSucceeded = startScan;
              WifiUtils.lastStartScan = System.currentTimeMillis();
            } else {
              succeed = WifiUtils.lastScanSucceeded ? 1 : 0;
            }
          } catch (Exception e) {
            // Marks the state stale so the next non-empty processing pass re-reports the Wi-Fi
            // status.
            WifiUtils.wifiStateStale = true;
          }
        }
      }
      LocationService.log("WIFI", "fs:" + succeed);
    }
    return succeed == 1;
  }

  @Override
  public void onReceive(Context ctx, Intent intent) {
    ScanHandler handler = this.scanHandler;
    if (handler != null) {
      Message msg = handler.obtainMessage();
      msg.what = MSG_SCAN_RECEIVE;
      msg.obj = intent;
      // Only deliver while the handler's thread is still running
      Looper looper = handler.getLooper();
      // A handler whose looper thread has died would never run the message, so the message is
      // dropped.
      if (looper != null && looper.getThread().isAlive()) {
        handler.sendMessageDelayed(msg, 0);
      }
    }
  }

  /**
   * Ignored when not running. Nulling scanHandler makes later broadcasts drop out, and the next
   * start creates a fresh handler.
   */
  public final void stop() {
    synchronized (lock) {
      if (!running) return;
      running = false;
      GeoMath.cachedTimestamp = 0;
      try {
        host.context.unregisterReceiver(this);
      } catch (Exception ignored) {}
      lastScanKeys = new HashSet<>();
      if (filteredResults != null) {
        filteredResults.clear();
      }
      if (lastScanKeys != null) {
        lastScanKeys.clear();
      }
      if (scanHandler != null) {
        scanHandler.removeCallbacksAndMessages(null);
        scanHandler = null;
      }
    }
  }

  public final class ScanHandler extends Handler {
    public ScanHandler(Looper looper) {
      super(looper);
    }

    /**
     * Handles message 1202. A null or empty raw list posts WifiScanResult.EMPTY, but a list that
     * filters down to nothing posts nothing.
     */
    public final void processScanResults() {
      scanSummary = "";
      List<ScanResult> currentResults = scanResults;
      if (currentResults != null && currentResults.size() > 0) {
        if (filteredResults == null) {
          filteredResults = new ArrayList<>();
        }

        try {

          // Build a compact line of access point info
          // (ssid,bssid|ssid,bssid...)
          final int size = Math.min(20, currentResults.size());
          for (int i = 0; i < size; i++) {
            scanSummary += currentResults.get(i).SSID + "," + currentResults.get(i).BSSID + "|";
          }
        } catch (Throwable e) {
          e.toString();
        }

        // Filter the scan results
        // 缓存扫描结果
        filteredResults.clear();
        filteredResults.addAll(currentResults);

        // 过滤wifi列表
        // 1、过滤特殊mac
        // 2、去掉重复mac
        HashSet<String> seenBssids = new HashSet<>();
        Iterator<ScanResult> iterator = filteredResults.iterator();
        while (iterator.hasNext()) {
          String bssid = iterator.next().BSSID;
          // Keeps the first occurrence of each non-null BSSID outside the listed addresses. For
          // example, raw [A, A, 00:00:00:00:00:00, B] becomes [A, B].
          if (bssid != null && !bssid.equals("000000000000") && !bssid.equals("00-00-00-00-00-00")
                  && !bssid.equals("00:00:00:00:00:00") && !bssid.equals("02:00:00:00:00:00")
                  && !seenBssids.contains(bssid)) {
            seenBssids.add(bssid);
            continue;
          }
          iterator.remove();
        }

        // Got any results
        if (filteredResults != null && filteredResults.size() > 0) {
          currentResults = filteredResults;

          // 有扫描数据修正错误状态
          // Report to the client if any errors before
          if (WifiUtils.wifiStateStale) {
            WifiUtils.wifiStateStale = false;
            reportWifiStatus();
          }

          /**
           * Check the new scan results for differences from the
           * previous
           */
          boolean hasChanged = true;
          HashSet<String> lastKeys = lastScanKeys;

          // 有Wi-Fi数量连续两次一样时，判断signal值是否一样
          if (lastKeys != null && currentResults.size() == lastKeys.size()) {
            HashSet<String> newKeys = new HashSet<>();
            for (ScanResult result : currentResults) {
              String key = result.BSSID + result.level;
              newKeys.add(key);
            }

            // Get the difference between the new and old results
            hasChanged = !lastKeys.containsAll(newKeys);
          }

          // 扫描结果有变化就上报
          if (hasChanged) {
            boolean hasScan = false;
            // Stays false once stop has nulled scanHandler, so nothing is published after stop.
            if(scanHandler != null && !AppLog.isEmpty(currentResults)) {
              hasScan = true;
              try {
                boolean isClosed = !WifiUtils.isLocationEnabled(host);
                if (isClosed) {
                  long scanTime = 0;
                  for (ScanResult wifi : currentResults) {
                    scanTime = Math.max(wifi.timestamp, scanTime);
                  }
                  // ScanResult.timestamp is in microseconds since boot, so dividing by 1000 puts
                  // it on the elapsedRealtime millisecond clock. For example, now 500000 ms and
                  // newest 430000000 µs gives 70000 ms, which is over 60000, so the list is not
                  // published.
                  long diffTime = SystemClock.elapsedRealtime() - (scanTime / 1000);
                  hasScan = diffTime <= 1000 * 60;
                  LocationService.log("WIFI", "wifi closed,list v=" + hasScan + ",d_t=" + diffTime + "ms");
                }
              } catch (Throwable ignored) {}
            }

            if (hasScan) {
              int wifiState = WifiManager.WIFI_STATE_UNKNOWN;
              if (wifiManager != null) {
                try {
                  wifiState = wifiManager.getWifiState();
                } catch (Throwable ignored) {}
              }
              WifiScanResult wifiScanResult = new WifiScanResult(
                      currentResults, lastScanTime, wifiState
              );
              EventHub.getInstance().post(wifiScanResult);
            }
            // Keys and time are updated even when nothing was published, so the same stale list is
            // not retried later.
            if (lastKeys != null) {
              lastKeys.clear();
              for (ScanResult availWifi : currentResults) {
                lastKeys.add(availWifi.BSSID + availWifi.level);
              }
            }
            lastScanTime = System.currentTimeMillis();
          }
        }
      } else {
        EventHub.getInstance().post(WifiScanResult.EMPTY);
      }
    }

    @Override
    public void handleMessage(Message msg) {
      synchronized (lock) {
        switch (msg.what) {
          case MSG_SCAN_TIME: {
            triggerScan();
            long interval = scanIntervalMs;
            if (scanHandler != null) {
              if (scanIntervalMs > 0) {
                // Removing pending ticks first keeps a single periodic tick queued, even after
                // reportWifiStatus queued an extra one.
                scanHandler.removeMessages(MSG_SCAN_TIME);
                scanHandler.sendEmptyMessageDelayed(MSG_SCAN_TIME, interval);
              }
            }
            break;
          }

          case MSG_SCAN_RECEIVE: {
            Intent intent = (Intent) msg.obj;
            if (intent == null) return;
            try {
              final String action = intent.getAction();
              final boolean resultsAvailable = WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action);
              final boolean stateChanged = WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action);

              if(stateChanged && scanHandler != null) {
                AppLog.sendMessage(MSG_SCAN_REPORT_WIFI_STATUS, scanHandler);
              }
              // Is it a results event or a status changed event 是结果事件还是状态改变事件?
              if (resultsAvailable || stateChanged) {
                // Get the scan results
                try {
                  // A failed fetch leaves null, which the processing pass turns into an EMPTY
                  // post.
                  scanResults = WifiUtils.getScanResults(wifiManager, resultsAvailable);
                } catch (Throwable ignored) {
                  scanResults = null;
                }

                // Send a message to the handler to do the processing
                if (scanHandler != null) {
                  AppLog.sendMessage(MSG_SCAN_REPORT_WIFI_STATUS + 1, scanHandler);
                }
              }
            } catch (Throwable ignored) {}
            break;
          }
          case MSG_SCAN_REPORT_WIFI_STATUS: {
            // Report the wifi status
            reportWifiStatus();
            break;
          }
          case MSG_SCAN_REPORT_WIFI_STATUS + 1: {
            processScanResults();
            break;
          }
        }
      }
    }
  }
}
