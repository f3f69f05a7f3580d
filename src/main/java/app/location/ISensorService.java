/*
 * Binder interface with no methods of its own: Stub is the Binder side, and Proxy wraps a remote
 * IBinder that asBinder returns.
 */
package app.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISensorService extends IInterface {

	public static abstract class Stub extends Binder implements ISensorService {
		public static final int transactionCode;

		static {
			transactionCode = 0;
		}

		public static final class Proxy implements ISensorService {
			public final IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public final IBinder asBinder() {
				return this.remote;
			}
		}
	}

}
