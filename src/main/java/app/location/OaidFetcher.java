/*
 * Obtains a device ID by binding to an ID service in a fixed provider package and handing its
 * binder to OaidReader. The ServiceConnection passes the binder to fetchOaid through a one-slot
 * queue. Because of that queue, fetchOaid blocks until the connection arrives, then reports the ID
 * and an availability flag to the listener and unbinds.
 */
package app.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidFetcher {
    public final Context context;
    /**
     * With a capacity of one, a second connection arriving before a take makes put block.
     */
    public final LinkedBlockingQueue<IBinder> idQueue = new LinkedBlockingQueue<>(1);

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder iBinder) {
            try {
                idQueue.put(iBinder);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public OaidFetcher(Context context) {
        this.context = context;
    }

    public final void fetchOaid(IdApi.OaidListener listener) {
        Context context = this.context;
        // Presence probe for the ID provider package; a failure is ignored here.
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
        } catch (Exception ignored) {}
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        ServiceConnection serviceConnection = this.serviceConnection;
        // Unbinding in finally runs only after a successful bind; a refused bind returns without
        // calling the listener.
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            try {
                // This blocks the calling thread until onServiceConnected puts the binder.
                IBinder binder = this.idQueue.take();
                OaidReader reader = new OaidReader(binder, context);
                String oaid = reader.readOaid();
                reader.readState();
                reader.readFlags();
                boolean isAvailable = this.isServiceAvailable();
                // Any exception in the steps above skips the callback without notice.
                if (listener != null) {
                    ((ClientCallback) listener).onOaidResult(oaid, isAvailable);
                }
            } catch (Exception ignored) {
            } finally {
                context.unbindService(serviceConnection);
            }
        }
    }

    /**
     * Returns true only when the package is installed and at least one service resolves the ID
     * action; any lookup failure returns false.
     */
    public final boolean isServiceAvailable() {
        try {
            PackageManager pm = this.context.getPackageManager();
            pm.getPackageInfo("com.huawei.hwid", 0);
            Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
            intent.setPackage("com.huawei.hwid");
            return !pm.queryIntentServices(intent, 0).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

}
