/*
 * Reads and writes shared preferences by value type, and stores secret strings Base64-encoded with
 * a random 16-byte prefix in front of the output of CommonUtils.crypt. Reads that cannot be
 * decoded return an empty string and clear the entry. Preference files are opened through the app
 * context, and the "LocationSDK" file is opened once and kept.
 */
package app.location;

import android.content.SharedPreferences;

import util.CommonUtils;

public final class SecurePrefs {
   public static volatile SharedPreferences locationPrefs;

   // Stored values are Base64 of a 16-byte random prefix followed by the encrypted payload.
   public static String getSecureString(SharedPreferences prefs, String key) {
      // Too short or bad data makes arraycopy or decoding throw, which the catch turns into an
      // empty result.
      String stored = (String)getValue(prefs, key, "");
      if(CommonUtils.isEmpty(stored)) {
         return "";
      } else {
         String decrypted;
         try {
            byte[] raw = Base64Util.decode(stored);
            int length = raw.length;
            byte[] prefix = new byte[16];
            System.arraycopy(raw, 0, prefix, 0, 16);
            // The stored prefix is passed to crypt twice, as on write, with mode 2 for reading.
            decrypted = new String(CommonUtils.crypt(raw, 16, length - 16, prefix, prefix, 2), "UTF-8");
         } catch (Throwable e) {
            decrypted = "";
         }

         // Unreadable entries are cleared.
         if(CommonUtils.isEmpty(decrypted)) {
            putValue(prefs, key, "");
         }

         if(!CommonUtils.isEmpty(decrypted)) {
            return decrypted;
         } else {
            return "";
         }
      }
   }

   public static void putSecureString(SharedPreferences prefs, String key, String value) {
      String encoded;
      encoding: {
         try {
            // A null value throws here, and the outer catch then stores an empty string.
            byte[] plain = value.getBytes("UTF-8");
            int length = plain.length;

            byte[] encrypted;
            try {
               byte[] prefix = new byte[16];
               RandomSource.random.nextBytes(prefix);
               // The same random 16 bytes go to crypt twice with mode 1, and are also written in
               // front of the output so a read can recover them.
               encrypted = CommonUtils.crypt(plain, 0, length, prefix, prefix, 1);
               // An empty crypt result is stored without the prefix, so it encodes to an empty
               // entry.
               if(!CommonUtils.isEmpty(encrypted)) {
                  byte[] combined = new byte[16 + encrypted.length];
                  System.arraycopy(prefix, 0, combined, 0, 16);
                  System.arraycopy(encrypted, 0, combined, 16, encrypted.length);
                  encrypted = combined;
               }
            } catch (Throwable e) {
               encrypted = ArrayUtils.EMPTY_BYTES;
            }

            encoded = Base64Util.encode(encrypted);
            // Leaves the labeled block so the empty-string fallback below applies only when the
            // outer try failed.
            break encoding;
         } catch (Throwable e) {
            ;
         }

         encoded = "";
      }

      putValue(prefs, key, encoded);
   }

   public static synchronized SharedPreferences getSharedPrefs() {
      if(locationPrefs == null) {
         // Mode 0 opens the file private to the app, and the result is kept for every later call.
         locationPrefs = ArrayUtils.getContext().getSharedPreferences("LocationSDK", 0);
      }

      return locationPrefs;
   }

   public static SharedPreferences openPrefs(String name) {
      if("LocationSDK".equals(name)) {
         return getSharedPrefs();
      } else {
         // Mode 4 (multi-process) is used only when the app's package name matches the one named
         // here; others get mode 0.
         return ArrayUtils.getContext().getSharedPreferences(name, "example.hostapp".equals(ArrayUtils.getContext().getPackageName())?4:0);
      }
   }

   public static Object getValue(SharedPreferences prefs, String key, Object defaultValue) {
      // The default's runtime type picks the typed getter; a default of any other type, including
      // null, returns null without reading.
      return defaultValue instanceof String?prefs.getString(key, (String)defaultValue):(defaultValue instanceof Integer?Integer.valueOf(prefs.getInt(key, ((Integer)defaultValue).intValue())):(defaultValue instanceof Boolean?Boolean.valueOf(prefs.getBoolean(key, ((Boolean)defaultValue).booleanValue())):(defaultValue instanceof Float?Float.valueOf(prefs.getFloat(key, ((Float)defaultValue).floatValue())):(defaultValue instanceof Long?Long.valueOf(prefs.getLong(key, ((Long)defaultValue).longValue())):null))));
   }

   public static void putValue(SharedPreferences prefs, String key, Object value) {
      SharedPreferences.Editor editor = prefs.edit();
      if(value instanceof String) {
         editor.putString(key, (String)value);
      } else if(value instanceof Integer) {
         editor.putInt(key, ((Integer)value).intValue());
      } else if(value instanceof Boolean) {
         editor.putBoolean(key, ((Boolean)value).booleanValue());
      } else if(value instanceof Float) {
         editor.putFloat(key, ((Float)value).floatValue());
      } else if(value instanceof Long) {
         editor.putLong(key, ((Long)value).longValue());
      } else {
         // Any other type is stored as its toString text, and a null value throws here.
         editor.putString(key, value.toString());
      }

      editor.apply();
   }

   public static void putLocationLong(String key, Long value) {
      putValue(openPrefs("LocationSDK"), key, value);
   }
}
