/*
 * A growable int ring buffer. The array length stays a power of two so that mask wraps the
 * indexes, and push doubles the array when it is full.
 */
package app.location;

import java.util.Arrays;

public final class IntRingBuffer {
  public int[] buffer;
  public int mask;
  public int head;
  public int tail;
  public int size;

  public final void push(int value) {
    if (size == buffer.length) {
      int newCapacity = buffer.length << 1;
      if (newCapacity < 0) throw new IllegalStateException();
      int[] newBuffer = new int[newCapacity];
      int firstLength = buffer.length - head;
      // The wrapped contents are laid out again so the oldest value sits at index 0, which is why
      // head becomes 0 and tail becomes size - 1.
      System.arraycopy(buffer, head, newBuffer, 0, firstLength);
      System.arraycopy(buffer, 0, newBuffer, firstLength, head);
      head = 0;
      tail = size - 1;
      buffer = newBuffer;
      mask = buffer.length - 1;
    }
    tail = (tail + 1) & mask;
    buffer[tail] = value;
    size++;
  }

  public IntRingBuffer(int capacity) {
    head = 0;
    // Rounds up to a power of two of at least 2: capacity 10 gives 16, 17 gives 32 and 1 gives 2.
    buffer = new int[Integer.highestOneBit(Math.max(1, capacity - 1)) << 1];
    size = 0;
    mask = buffer.length - 1;
    tail = -1;
    Arrays.fill(buffer, 0);
  }

  public IntRingBuffer() {
    head = 0;
    tail = -1;
    size = 0;
    buffer = new int[16];
    mask = buffer.length - 1;
  }
}
