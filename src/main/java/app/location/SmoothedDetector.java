/*
 * Turns batches of readings into an on/off state with hysteresis. update averages the five largest
 * readings of a batch and widens the running minimum and maximum of those averages. It sets
 * detected when the average is above their midpoint, and clears it when the average is at or below
 * the midpoint and under 22; otherwise the previous state stands. Batches under five readings
 * return the previous state unchanged.
 */
package app.location;

import java.util.ArrayList;
import java.util.Arrays;

public final class SmoothedDetector {
    public float maxAverage = 0.0f;
    public float minAverage = 100.0f;
    public boolean detected = false;
    public static volatile SmoothedDetector instance;

    public final boolean update(ArrayList<Float> input) {
        if (input.size() >= 5) {
            int inputSize = input.size();
            float[] samples = new float[inputSize];
            for (int i = 0; i < samples.length; i++) {
                float value = 0.0f;
                Float copy = input.get(i);
                // Null readings count as 0.
                if (copy != null) {
                    value = copy;
                }
                samples[i] = value;
            }
            Arrays.sort(samples);
            // Average of the five largest samples
            float[] topValues = new float[5];
            float sum = 0.0f;
            for (int j = 0; j < topValues.length; j++) {
                topValues[j] = samples[(inputSize - 1) - j];
                sum += topValues[j];
            }
            float average = sum / 5.0f;
            if (this.maxAverage < average) {
                this.maxAverage = average;
            }
            if (this.minAverage > average) {
                this.minAverage = average;
            }
            if (average - average > 2.0f) {
                this.detected = false;
            }
            // Example: averages 30, 40, 25, 20 give midpoints 30, 35, 32.5, 30, so the state goes
            // false, true, stays true, then false.
            if (average > (this.maxAverage + this.minAverage) / 2.0f) {
                this.detected = true;
            } else if (average < 22.0f) {
                this.detected = false;
            }
        }
        return this.detected;
    }
}
