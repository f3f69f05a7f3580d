/*
 * Stops a HandlerThread now or after a delay. A delay of zero or less calls quitSafely directly
 * and ignores failures, while a positive delay hands the thread, the callback and the timer itself
 * to a QuitTask on a new Timer thread.
 */
package app.location;

import android.os.HandlerThread;

import java.util.Timer;

public final class ThreadQuitter {

    public static void quitAfterDelay(HandlerThread handlerThread, ActionCardView.QuitCallback quitCallback, long delay) {
        if (handlerThread == null && quitCallback == null) {
            return;
        }
        if (delay <= 0) {
            if (handlerThread != null) {
                try {
                    handlerThread.quitSafely();
                } catch (Throwable e) {
                }
            }
        } else {
            // Defer the shutdown to a one-shot timer thread
            Timer timer = new Timer("th_loc_tmp");
            timer.schedule(new QuitTask(handlerThread, quitCallback, timer), delay);
        }
    }
}
