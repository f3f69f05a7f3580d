/*
 * An empty LogListener with no behaviour of its own; LocationInit stores one in coil.a_2.a_8.
 */
package app.location;

public final class DebugLogHook implements LogListener {
  public DebugLogHook() {
  }
}
