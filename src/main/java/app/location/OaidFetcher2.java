/*
 * Reads an identifier from a vendor supplementary-ID service over Binder. fetchOaid binds to the
 * service, then blocks on a one-slot queue until ServiceBinderConnection puts the delivered
 * IBinder into it. It then runs transaction 3 to read a string and transaction 1 to read an int
 * flag, reports both to the listener and unbinds in a finally block. The listener is not called
 * when binding is refused or the wait throws.
 */
package app.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidFetcher2 {
    public final Context context;
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public final ServiceBinderConnection connection = new ServiceBinderConnection();

    /**
     * Connection callbacks arrive on the main thread, so fetchOaid must run on another thread or
     * take() would wait forever.
     */
    final class ServiceBinderConnection implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                OaidFetcher2.this.binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    }

    public OaidFetcher2(Context context) {
        this.context = context;
    }

    public final void fetchOaid(IdApi.OaidListener idOaidListener) {
        // These defaults are reported when a transaction fails: the failure text and false.
        boolean resultFlag = false;
        String asusResult = "get oaid failed";
        Context ctx = this.context;
        try {
            ctx.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0);
        } catch (Exception e) {
        }
        Intent intent = new Intent();
        intent.setAction("com.asus.msa.action.ACCESS_DID");
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
        if (ctx.bindService(intent, this.connection, Context.BIND_AUTO_CREATE)) {
            try {
                // Blocks until the service connection delivers the binder
                IBinder binder = binderQueue.take();
                MsaIdProxy msaIdProxy = new MsaIdProxy(binder, 0);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // readException rethrows any remote exception, which lands in the empty catch
                    // and leaves the default text in place.
                    binder.transact(3, data, reply, 0);
                    reply.readException();
                    asusResult = reply.readString();
                } catch (Throwable e) {
                } finally {
                    data.recycle();
                    reply.recycle();
                }
                Parcel data2 = Parcel.obtain();
                Parcel reply2 = Parcel.obtain();
                try {
                    data2.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    msaIdProxy.remote.transact(1, data2, reply2, 0);
                    reply2.readException();
                    // Any nonzero int reads as true.
                    if (reply2.readInt() != 0) {
                        resultFlag = true;
                    }
                } catch (Exception e) {
                    reply2.recycle();
                    data2.recycle();
                }
                if (idOaidListener != null) {
                    idOaidListener.onOaidResult(asusResult, resultFlag);
                }
            } catch (Exception e) {
            } finally {
                // Unbinding in finally releases the service even when the wait or a transaction
                // throws.
                ctx.unbindService(this.connection);
            }
        }
    }
}
