/*
 * Holds a service connection that wraps the bound service's binder in an MsaIdProxy once the
 * service connects.
 */
package app.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceBinder {

   public final ServiceConnection connection = new ServiceConnection() {
      @Override
      public final void onServiceConnected(ComponentName name, IBinder service) {
         MsaIdProxy proxy = new MsaIdProxy(service, 1);
         // binder stays null until this callback runs, and a disconnect leaves the last proxy in
         // place.
         ServiceBinder.this.binder = proxy;
      }

      @Override
      public final void onServiceDisconnected(ComponentName name) {
      }
   };
   public final Context context;
   public MsaIdProxy binder;


   public ServiceBinder(Context context) {
      this.context = context;
   }
}
