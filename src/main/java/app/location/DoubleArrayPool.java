/*
 * Keeps zeroed double arrays for reuse, bounded by their total length. Arrays are recorded twice:
 * once in arrival order, for trimming, and once in length order.
 */
package app.location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public final class DoubleArrayPool {

   public static final DoubleArrayPool INSTANCE = new DoubleArrayPool();
   public static final Comparator<double[]> SIZE_COMPARATOR = new Comparator<double[]>() {
      @Override
      public final int compare(double[] first, double[] second) {
         // Orders arrays by length; two arrays of the same length compare as equal.
         return first.length - second.length;
      }
   };
   public final ArrayList<double[]> pooled;
   public final ArrayList<double[]> sortedBySize;
   /**
    * The 4096 limit caps both the length of a single array accepted and the sum of all pooled
    * lengths.
    */
   public final int maxTotalSize;
   public int totalSize;


   public DoubleArrayPool() {
      this.pooled = new ArrayList<>(32);
      this.sortedBySize = new ArrayList<>(32);
      this.totalSize = 0;
      this.maxTotalSize = 4096;
   }

   public final synchronized void recycle(double[] array) {
      // Longer arrays are not kept, since one of them alone would exceed the total limit.
      if(array.length <= this.maxTotalSize) {
         Arrays.fill(array, 0.0D);
         this.pooled.add(array);
         int index = Collections.binarySearch(this.sortedBySize, array, SIZE_COMPARATOR);
         if(index < 0) {
            // binarySearch returns -(insertion point) - 1 when no match exists; -(-3) - 1 gives
            // index 2, which keeps the list ordered by length.
            index = -index - 1;
         }

         this.sortedBySize.add(index, array);
         this.totalSize += array.length;
         this.trim();
      }
   }

   // Drops the oldest arrays until the pool fits its size limit.
   public final synchronized void trim() {
      // With 4000 pooled and a 200-length array added, the total is 4200, so the oldest arrays are
      // removed until the total is 4096 or less.
      while(this.totalSize > this.maxTotalSize) {
         double[] oldest = this.pooled.remove(0);
         // Arrays use identity equality, so this removes the same array object from the sorted
         // list.
         this.sortedBySize.remove(oldest);
         this.totalSize -= oldest.length;
      }

   }
}
