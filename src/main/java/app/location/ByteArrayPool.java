/*
 * Recycles byte arrays so callers can reuse them instead of allocating. Released arrays are zeroed
 * and kept in two lists, one in release order and one sorted by length. obtain returns only an
 * exact length match, and trim evicts the oldest arrays once the pooled bytes exceed the 10240
 * cap. Every method locks the pool, so both lists and totalSize change together.
 */
package app.location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public final class ByteArrayPool {
  
  public final static ByteArrayPool instance = new ByteArrayPool();

  public final static Comparator<byte[]> sizeComparator = new Comparator<byte[]>() {

    @Override public final int compare(final byte[] lhs, final byte[] rhs) {
      return lhs.length - rhs.length;
    }

  };
  
  public final ArrayList buffers = new ArrayList(32);
  public final ArrayList sortedBuffers  = new ArrayList(32);
  public final int maxSize;
  public int totalSize = 0;

  public ByteArrayPool() {
    maxSize = 1024 * 10;
  }

  public final synchronized void release(final byte[] byteArray) {
    if (byteArray.length > maxSize)
      return;
    Arrays.fill(byteArray, (byte) 0);
    buffers.add(byteArray);
    int pos = Collections.binarySearch(sortedBuffers, byteArray, sizeComparator);
    if (pos < 0)
      pos = -pos - 1;
    sortedBuffers.add(pos, byteArray);
    totalSize += byteArray.length;
    trim();
  }

  public final synchronized byte[] obtain(final int size) {
    for (int i = 0; i < sortedBuffers.size(); i++) {
      final byte[] byteArray = (byte[]) sortedBuffers.get(i);
      if (byteArray.length == size) {
        totalSize -= byteArray.length;
        sortedBuffers.remove(i);
        buffers.remove(byteArray);
        return byteArray;
      }
    }
    return new byte[size];
  }

  public final synchronized void trim() {
    while (totalSize > maxSize) {
      // Index 0 is the oldest release, and removing it from sortedBuffers matches by array
      // identity.
      final byte[] byteArray = (byte[]) buffers.remove(0);
      sortedBuffers.remove(byteArray);
      totalSize -= byteArray.length;
    }
  }

}
