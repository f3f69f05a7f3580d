/*
 * Badge event that carries an error code and a sub-code, and reports the fixed code 10005.
 */
package app.location;

public final class ErrorResult extends BadgeEvent {

	public final int errorCode;
	public final int subCode;


	public ErrorResult(int errorCode, int subCode) {
		this.errorCode = errorCode;
		this.subCode = subCode;
	}

	@Override
	public final int getErrorCode() {
		// The reported code does not depend on the two stored fields.
		return 10005;
	}
}
