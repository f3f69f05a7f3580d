/*
 * Serves typed configuration values from a cache of string properties read from shared
 * preferences, falling back to registered defaults. Only names given a default through putDefault
 * are loaded. Each read loads lazily until one load finds preferences. Device model and SDK
 * allow-lists read at load time limit which stored values apply. As an Observer, it reloads a
 * changed name and calls that name's listeners.
 */
package app.location;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import util.CommonUtils;

public final class PropertyStore implements Observer {

   public static volatile String modelName = "";
   public static volatile String sdkName = "";
   public static volatile String appVersion = "";
   public static final HashMap<String, String> defaults = new HashMap<>();
   public static volatile PropertyStore instance = null;
   /**
    * Holds the result for each supported type when neither the stored nor the default text parses;
    * a type missing here is rejected by getValue.
    */
   public final HashMap<Class<?>, Object> typeDefaults = new HashMap<>();
   public volatile ConcurrentHashMap<String, String> cache = null;
   public volatile ConcurrentHashMap<String, List<PropertyListener>> listenerMap = null;
   public volatile boolean loaded = false;
   public final AtomicBoolean modelAllowed = new AtomicBoolean(true);
   public final AtomicBoolean sdkAllowed = new AtomicBoolean(true);

   public PropertyStore() {
      // Sized so all defaults fit below the 0.75 load factor; with 30 defaults this gives 41.
      this.cache = new ConcurrentHashMap<>(defaults.size() * 4 / 3 + 1);
      this.listenerMap = new ConcurrentHashMap<>(defaults.size() * 4 / 3 + 1);
      this.typeDefaults.put(String.class, "");
      this.typeDefaults.put(Integer.class, Integer.valueOf(-2147483648));
      this.typeDefaults.put(Float.class, Float.valueOf(1.4E-45F));
      this.typeDefaults.put(Double.class, Double.valueOf(4.9E-324D));
      this.typeDefaults.put(Long.class, Long.valueOf(-9223372036854775808L));
      this.typeDefaults.put(Boolean.class, Boolean.valueOf(false));

      try {
         checkAppVersion();
         loadProperties();
      } catch (Throwable e) {
         ;
      }

   }

   public final Object getValue(Class<?> type, String name) {
      // loaded becomes true only after preferences were present, so reads keep retrying the load
      // until then.
      if(!this.loaded) {
         try {
            checkAppVersion();
            loadProperties();
         } catch (Throwable e) {
            ;
         }
      }

      if(!this.typeDefaults.containsKey(type)) {
         throw new IllegalStateException(androidx.activity.f_2.D("The property \"", name, "\" don\'t support class type \"").append(type.toString()).append("\"").toString());
      } else {
         String cached = this.cache.get(name);
         String raw;
         // An empty cached string counts as unset and falls through to the default.
         if(cached != null && cached.length() != 0) {
            raw = cached;
         } else {
            raw = defaults.get(name);
         }

         String value;
         if(raw == null) {
            value = "";
         } else {
            value = raw;
         }

         // On a device outside the allowed lists only values marked "[f]" are used.
         if(!this.modelAllowed.get() || !this.sdkAllowed.get()) {
            if(!value.contains("[f]")) {
               return parseValue(type, defaults.get(name));
            }

            value = value.replace("[f]", "");
         }

         try {
            return parseValue(type, value);
         } catch (Throwable e) {
            // If the stored text does not parse, the default text is tried, and if that also fails
            // the type's fixed value is returned.
            try {
               return parseValue(type, defaults.get(name));
            } catch (Throwable e2) {
               return this.typeDefaults.get(type);
            }
         }
      }
   }

   public final void loadProperties() {
      // Without preferences, nothing loads and loaded stays false.
      if(PrefsProvider.getInstance().getPreferences() == null) {
         return;
      }

      for(String name : defaults.keySet()) {
         this.loadProperty(name);
      }

      this.loaded = true;

      try {
         String validModels = this.cache.get("list_valid_model");
         // An empty list allows every model. Otherwise the model name, with spaces removed, must
         // equal one semicolon-separated entry, ignoring case.
         if(CommonUtils.isEmpty(validModels)) {
            this.modelAllowed.getAndSet(true);
         } else {
            String model = AppContext.getModel().replace(" ", "");
            String[] models = validModels.split(";");
            this.modelAllowed.getAndSet(false);
            for(String candidate : models) {
               if(model.equalsIgnoreCase(candidate)) {
                  this.modelAllowed.getAndSet(true);
                  break;
               }
            }
         }
      } catch (Throwable e) {
         // A failure while checking keeps the device allowed.
         this.modelAllowed.getAndSet(true);
      }

      try {
         String validSdks = this.cache.get("list_valid_sdk_int");
         if(CommonUtils.isEmpty(validSdks)) {
            this.sdkAllowed.getAndSet(true);
         } else {
            // The SDK level is compared as decimal text against the semicolon-separated entries.
            String sdk = Integer.toString(Build.VERSION.SDK_INT);
            String[] sdks = validSdks.split(";");
            this.sdkAllowed.getAndSet(false);
            for(String candidate : sdks) {
               if(sdk.equalsIgnoreCase(candidate)) {
                  this.sdkAllowed.getAndSet(true);
                  break;
               }
            }
         }
      } catch (Throwable e) {
         this.sdkAllowed.getAndSet(true);
      }

      this.cache.toString();
   }

   public final void loadProperty(String name) {
      // Names without a default are never loaded, even if preferences contain them.
      if(defaults.get(name) == null) {
         return;
      }

      try {
         SharedPreferences prefs = PrefsProvider.getInstance().getPreferences();
         if(prefs != null) {
            ConcurrentHashMap<String, String> cache = this.cache;
            if(defaults.containsKey(name)) {
               // A missing preference takes the default text; a read error, such as a non-string
               // stored under the name, is ignored and leaves the cache unchanged.
               cache.put(name, prefs.getString(name, defaults.get(name)));
               return;
            }

            throw new NullPointerException("Not exists property name \"" + name + "\"");
         } else {
            return;
         }
      } catch (Throwable e) {
         return;
      }
   }

   public static synchronized PropertyStore getInstance() {
      if(instance == null) {
         synchronized(PropertyStore.class) {
            instance = new PropertyStore();
         }
      }

      return instance;
   }

   public static Object parseValue(Class<?> type, String value) {
      // Any type other than the five boxed ones gets the text back unchanged, which serves String.
      return type == Integer.class?Integer.valueOf(value):(type == Long.class?Long.valueOf(value):(type == Boolean.class?Boolean.valueOf(value):(type == Float.class?Float.valueOf(value):(type == Double.class?Double.valueOf(value):value))));
   }

   public static void putDefault(String name, String value) {
      defaults.put(name, value);
   }

   // Clears the stored properties when the app version has changed.
   public static void checkAppVersion() {
      SharedPreferences prefs = PrefsProvider.getInstance().getPreferences();
      if(prefs != null) {
         String storedVersion = (String)SecurePrefs.getValue(prefs, "app_version", "");
         // Only a non-empty appVersion that differs from the stored one wipes every preference and
         // then records the new version.
         if(appVersion.length() > 0 && !appVersion.equals(storedVersion)) {
            prefs.edit().clear().apply();
            SecurePrefs.putValue(prefs, "app_version", appVersion);
         }
      }

   }

   public final boolean getBoolean(String name) {
      return ((Boolean)this.getValue(Boolean.class, name)).booleanValue();
   }

   public final long getLong(String name) {
      return ((Long)this.getValue(Long.class, name)).longValue();
   }

   @Override
   public final void update(Observable observable, Object arg) {
      String name;
      if(arg == null) {
         name = null;
      } else {
         name = (String)arg;
      }

      // Listeners for the name are called after the reload whenever any are registered, whether or
      // not the value changed.
      if(name != null && name.length() != 0) {
         String oldValue = this.cache.get(name);
         this.loadProperty(name);
         String newValue = this.cache.get(name);
         List<PropertyListener> listeners = this.listenerMap.get(name);
         if(listeners != null && !listeners.isEmpty()) {
            for(PropertyListener listener : listeners) {
               listener.onPropertyChanged();
            }
         }

      }
   }
}
