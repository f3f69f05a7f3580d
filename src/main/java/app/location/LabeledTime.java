/*
 * Mutable pair of a text label and a long time.
 */
package app.location;

public final class LabeledTime {
	public String label;
	public long time;

	public LabeledTime(String label, long time) {
		this.label = label;
		this.time = time;
	}

	public LabeledTime() {
	}
}
