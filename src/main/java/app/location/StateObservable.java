/*
 * Observable base for components that take a Looper in init, start, and report running state. The
 * changed flag is routed through final synchronized methods, so subclasses cannot override how it
 * is set or cleared.
 */
package app.location;

import android.os.Looper;

import java.util.Observable;

public abstract class StateObservable extends Observable {
    /**
     * Volatile and read under lock in isRunning; subclasses are expected to write it from the
     * thread that starts them.
     */
    public volatile boolean running = false;
    /**
     * A zero-length array used only as a monitor object; it holds no data.
     */
    public final byte[] lock = new byte[0];

    public abstract int init(Looper looper);

    public abstract String getName();

    public abstract void start();

    public final boolean isRunning() {
        synchronized(lock) {
            return running;
        }
    }

    public final synchronized void clearChangedFlag() {
        super.clearChanged();
    }

    public final synchronized void setChangedFlag() {
        super.setChanged();
    }

    @Override
    public final void clearChanged() {
        clearChangedFlag();
    }

    @Override
    public final void setChanged() {
        setChangedFlag();
    }
}
