/*
 * Holds one scored event: update reduces a seven-slot score vector to a main type code (0, 100,
 * 200, 300 or 400) with its confidence and a sub type (0 to 6) with its confidence. The
 * constructor stamps the time and runs update on all-zero scores, so a fresh event has type 0,
 * subType 0 and zero confidences. getAverage and toString report 1 minus the confidence whenever
 * the code is 0.
 */
package app.location;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Locale;

public final class ArEvent implements Measurement {
    public final double[] scores = new double[7];
    public double confidence;
    public final Bundle extras = new Bundle();
    public int subType;
    public double subConfidence;
    public long timeMillis;
    public int type;

    public ArEvent() {
        this.timeMillis = System.currentTimeMillis();
        double[] values = this.scores;
        int length = values.length;
        for (int i = 0; i < length; i++) {
            values[i] = 0.0d;
        }
        update(this.scores);
        this.extras.clear();
    }

    @Override
    public final int getSampleCount() {
        return this.subType;
    }

    /**
     * Copies exactly seven values, so the input needs at least seven entries, while the NaN scan
     * covers the whole input array. Slot 0 equal to 1.0 or any NaN zeroes all four results, and
     * that check wins over slot 6 equal to 1.0, which forces type 400 and subType 6.
     */
    public final void update(double[] scores) {
        boolean hasNan = false;
        System.arraycopy(scores, 0, this.scores, 0, this.scores.length);
        for (int i = 0; i < scores.length; i++) {
            if (Double.isNaN(scores[i])) {
                hasNan = true;
                break;
            }
        }
        if (this.scores[0] != 1.0d && this.scores[6] != 1.0d && !hasNan) {
            // Main type: best of slot 1, slots 3+4 and slots 2+5
            int type;
            double maxVal = this.scores[0 + 1];
            // Strict comparisons keep the earlier candidate on ties. Example: slots 1..5 = 0.1,
            // 0.2, 0.15, 0.3, 0.1 give 0.1, then 0.15+0.3=0.45 (type 300), then 0.2+0.1=0.3, so
            // confidence is 0.45 and type is 300.
            double sum = (this.scores[3] + this.scores[4]) / 1.0d;
            int bestType = 100;
            if (sum > maxVal) {
                maxVal = sum;
                bestType = 300;
            }
            sum = (this.scores[2] + this.scores[5]) / 1.0d;
            if (sum > maxVal) {
                maxVal = sum;
                bestType = 200;
            }
            this.confidence = maxVal;
            type = maxVal < 0.4d ? 0 : bestType;
            this.type = type;

            // Sub type: index of the highest score among slots 1..5
            int subType = 1;
            double subEventConfidence = this.scores[1];
            for (int index = 2; index <= 5; index++) {
                if (this.scores[index] > subEventConfidence) {
                    subEventConfidence = this.scores[index];
                    subType = index;
                }
            }
            this.subConfidence = subEventConfidence;
            // In the same example the best sub slot is 4 at 0.3, below 0.4, so subType becomes 0
            // while subConfidence keeps 0.3.
            type = subEventConfidence < 0.4d ? 0 : subType;
            this.subType = type;
        } else if (this.scores[0] == 1.0d || hasNan) {
            this.type = 0;
            this.confidence = 0.0d;
            this.subType = 0;
            this.subConfidence = 0.0d;
        } else {
            this.type = 400;
            this.confidence = 1.0d;
            this.subType = 6;
            this.subConfidence = 1.0d;
        }
    }

    @Override
    public final double getAverage() {
        // A zero code reports the complement, e.g. subType 0 with subConfidence 0.3 returns 0.7.
        return this.subType == 0 ? 1.0d - this.subConfidence : this.subConfidence;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[11];
        long j = this.timeMillis;
        objArr[0] = j;
        objArr[1] = this.type;
        double d = this.type;
        objArr[2] = d == 0 ? 1.0d - this.confidence : this.confidence;
        objArr[3] = EventNames.describe(this.type);
        objArr[4] = this.subType;
        objArr[5] = this.subType == 0 ? 1.0d - this.subConfidence : this.subConfidence;
        objArr[6] = EventNames.describe(this.subType);
        // Locale.ENGLISH keeps the decimal point as '.' whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        String will = "TLBSArEvent{time=%d, type=%d, conf=%.4f, desc=%s, subType=%d, subConf=%.4f, subDesc=%s}";
        return String.format(locale, will, objArr);
    }
}
