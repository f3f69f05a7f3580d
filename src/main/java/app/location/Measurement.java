package app.location;

/**
 * Exposes a sample count and the average of those samples.
 */
public interface Measurement {

	int getSampleCount();

	double getAverage();
}
