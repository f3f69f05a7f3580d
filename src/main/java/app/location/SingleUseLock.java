/*
 * A flag that one caller at a time can claim through tryAcquire until release clears it. The
 * context constructor starts it already claimed.
 */
package app.location;

import android.content.Context;

import common.DefaultValue;
import common.Defaults;

public final class SingleUseLock {

   public static volatile SingleUseLock instance;
   public boolean acquired;
   public final Object lock;


   public SingleUseLock() {
      this(0);
   }

   public SingleUseLock(int unused) {
      DefaultValue value = Defaults.VALUE;
      this.lock = value;
   }

   public SingleUseLock(Context context) {
      // Begins claimed, so tryAcquire fails until release is called.
      this.acquired = true;
      this.lock = new ThrottledTextLoadClickListener(context);
   }

   public final synchronized void release() {
      this.acquired = false;
   }

   public final synchronized boolean tryAcquire() {
      if(this.acquired) {
         return false;
      } else {
         this.acquired = true;
         // Wakes any thread waiting on this object's monitor once the flag is claimed.
         this.notifyAll();
         return true;
      }
   }
}
