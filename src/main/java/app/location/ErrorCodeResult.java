/*
 * A BadgeEvent that holds an error code, but getCode always returns 10006 whatever that code is.
 */
package app.location;

public final class ErrorCodeResult extends BadgeEvent {
  public final int errorCode;

  public ErrorCodeResult(int errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public final int getCode() {
    return 10006;
  }
}
