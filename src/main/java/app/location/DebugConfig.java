/*
 * Holds named runtime overrides and returns one when set, otherwise the caller's fallback.
 */
package app.location;

import java.util.HashMap;

public final class DebugConfig {
   public static final HashMap<String, Object> overrides = new HashMap<>();

   public static synchronized Object isUserDebuggable(Boolean fallback) {
      // An override of any type is returned as is; the fallback is used only when no value is
      // stored under this key.
      Object value = overrides.get("CONF_USER_DEBUGGABLE");
      return value != null ? value : fallback;
   }
}
