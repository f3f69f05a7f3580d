/*
 * Finds the current Wi-Fi connection's details, returning null whenever the network is down, the
 * BSSID is missing or all zeros, or any system call fails.
 */
package app.location;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class WifiInfoUtil {

   // Returns the current Wi-Fi connection only when it is connected and has a real BSSID.
   public static WifiInfo getConnectedWifiInfo() {
      Context context = ArrayUtils.getContext();

      WifiManager wifiManager;
      ConnectivityManager connectivityManager;
      try {
         // A null context makes this call throw, and the catch then returns null.
         wifiManager = (WifiManager)ArrayUtils.getContext().getApplicationContext().getSystemService("wifi");
         if(context == null) {
            connectivityManager = null;
         } else {
            connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
         }

         if(wifiManager == null || connectivityManager == null) {
            return null;
         }

         WifiInfo connectionInfo = wifiManager.getConnectionInfo();
         // Type 1 is ConnectivityManager.TYPE_WIFI, so this checks only the Wi-Fi network.
         NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
         if(connectionInfo != null && networkInfo != null) {
            boolean valid;
            if(!networkInfo.isConnected()) {
               valid = false;
            } else {
               String bssid = connectionInfo.getBSSID();
               // All-zero BSSIDs in the three usual formats are treated like a missing one.
               if(bssid != null && !bssid.equals("000000000000") && !bssid.equals("00-00-00-00-00-00") && !bssid.equals("00:00:00:00:00:00")) {
                  valid = true;
               } else {
                  valid = false;
               }
            }

            if(valid) {
               return connectionInfo;
            }

            return null;
         }
      } catch (Throwable e) {
         return null;
      }

      return null;
   }
}
