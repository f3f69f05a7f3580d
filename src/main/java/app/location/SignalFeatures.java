/*
 * Turns a multi-channel window of samples into one 141-value feature vector. For each channel
 * used, extract stores a time block of 8 values from computeRangeStats and a frequency block of 7
 * values from computeSpectrum, and it adds 36 values that computeStats derives from channel 3. All
 * work uses buffers on the single shared instance, so extract locks that instance and returns its
 * own spectrum array, which the next call overwrites. The FFT cosine and sine tables are kept in
 * coil.a_2 fields and rebuilt whenever the transform length changes.
 */
package app.location;

import java.util.Arrays;

public final class SignalFeatures {
    /**
     * Instance used by extract; its buffers are reused on every call.
     */
    public static final SignalFeatures shared = new SignalFeatures();

    /**
     * Scratch outputs sized to the blocks they fill: 8 time values, 7 spectral values, 36
     * statistics.
     */
    public final double[] timeFeatures = new double[8];
    public final double[] fftFeatures = new double[7];
    public final double[] statFeatures = new double[36];
    /**
     * 128-slot work buffers, so channel 5 and the data given to computeStats must hold at most 128
     * samples.
     */
    public final double[] centered = new double[128];
    public final double[] sortedBuf = new double[128];
    public final double[] filteredBuf = new double[128];

    /**
     * Per-length FFT buffers, allocated by computeSpectrum on first use and again whenever the
     * input length changes.
     */
    public double[] realPart = null;
    public double[] imagPart = null;
    public double[] window = null;
    public double[] magnitudes = null;
    public double[] freqWeights = null;
    public double[] powers = null;
    public double[] weighted = null;

    /**
     * Layout: 15-value blocks at 0, 15 and 30 for channel 3, channel 4 and shifted channel 5,
     * statistics at 45 to 80, then blocks at 81, 96, 111 and 126 for channels 6 to 9; each block
     * is 8 time values then 7 spectral values.
     */
    public final double[] spectrum = new double[141];

    public enum DomainType { TIME, FFT }

    public SignalFeatures() {
    }

    /**
     * samples must hold at least ten channels, since indices 3 to 9 are read; indices 0 to 2 are
     * not used.
     */
    public static double[] extract(double[][] samples) {
        SignalFeatures self = shared;
        synchronized (self) {
            Arrays.fill(self.spectrum, 0.0);
            double[] ch3 = samples[3];
            double[] ch4 = samples[4];
            double[] ch5 = samples[5];
            // Channel 5 is shifted so its first sample becomes 0, for example 3, 5, 4 becomes 0,
            // 2, 1.
            for (int i = 0; i < ch5.length; i++) {
                self.centered[i] = ch5[i] - ch5[0];
            }
            // dt is the reciprocal of coil.a_2.d and sets the frequency scale of the bin weights
            // in computeSpectrum.
            double dt = 1.0 / coil.a_2.d;
            self.appendFeatures(self.spectrum, 0, DomainType.TIME, ch3, dt);
            self.appendFeatures(self.spectrum, 8, DomainType.FFT, ch3, dt);
            self.appendFeatures(self.spectrum, 15, DomainType.TIME, ch4, dt);
            self.appendFeatures(self.spectrum, 23, DomainType.FFT, ch4, dt);
            self.appendFeatures(self.spectrum, 30, DomainType.TIME, self.centered, dt);
            self.appendFeatures(self.spectrum, 38, DomainType.FFT, self.centered, dt);
            self.computeStats(self.statFeatures, ch3);
            System.arraycopy(self.statFeatures, 0, self.spectrum, 45, self.statFeatures.length);
            self.appendFeatures(self.spectrum, 81, DomainType.TIME, samples[6], dt);
            self.appendFeatures(self.spectrum, 89, DomainType.FFT, samples[6], dt);
            self.appendFeatures(self.spectrum, 96, DomainType.TIME, samples[7], dt);
            self.appendFeatures(self.spectrum, 104, DomainType.FFT, samples[7], dt);
            self.appendFeatures(self.spectrum, 111, DomainType.TIME, samples[8], dt);
            self.appendFeatures(self.spectrum, 119, DomainType.FFT, samples[8], dt);
            self.appendFeatures(self.spectrum, 126, DomainType.TIME, samples[9], dt);
            self.appendFeatures(self.spectrum, 134, DomainType.FFT, samples[9], dt);
            return self.spectrum;
        }
    }

    /**
     * TIME writes 8 values from computeRangeStats over the whole array; FFT writes 7 values from
     * computeSpectrum, which needs a power-of-two length, and is the only branch that uses param.
     */
    public final void appendFeatures(double[] buffer, int offset, DomainType type, double[] data, double param) {
        if (type == DomainType.TIME) {
            int n = data.length;
            computeRangeStats(this.timeFeatures, data, 0, n);
            System.arraycopy(this.timeFeatures, 0, buffer, offset, this.timeFeatures.length);
        } else if (type == DomainType.FFT) {
            computeSpectrum(this.fftFeatures, data, param);
            System.arraycopy(this.fftFeatures, 0, buffer, offset, this.fftFeatures.length);
        }
    }

    /**
     * Fills 36 values: 0 median, 1 midpoint of min and max, 2 count above the mean, 3 to 10 time
     * values and 11 to 17 spectral values of those samples, 18 count below the mean, 19 to 26 and
     * 27 to 33 the same for them, 34 max minus mean, 35 mean minus min.
     */
    public final void computeStats(double[] out, double[] data) {
        int n = data.length;
        Arrays.fill(out, 0.0);
        System.arraycopy(data, 0, this.sortedBuf, 0, data.length);
        Arrays.sort(this.sortedBuf);
        double median;
        // Even n averages the two middle values, for example sorted indices 1 and 2 for n 4; odd n
        // takes index n/2, for example 2 for n 5.
        if (n % 2 == 0) {
            int mid = n / 2;
            median = (this.sortedBuf[mid - 1] + this.sortedBuf[mid]) / 2.0;
        } else {
            int mid = (int) Math.floor((0 + n) / 2.0);
            median = this.sortedBuf[mid];
        }
        out[0] = median;
        out[1] = (this.sortedBuf[0] + this.sortedBuf[n - 1]) / 2.0;
        int windowLen = data.length - 0;
        double sum = 0.0;
        for (double v : data) {
            sum += v;
        }
        double mean = sum / windowLen;
        double dt = 1.0 / coil.a_2.d;

        // Samples above the mean
        Arrays.fill(this.filteredBuf, 0.0);
        double sumAbove = 0.0;
        int countAbove = 0;
        // Values equal to the mean go into neither group, so the two counts can sum to less than
        // n.
        for (int i = 0; i < data.length; i++) {
            if (data[i] > mean) {
                this.filteredBuf[countAbove] = data[i];
                sumAbove += data[i];
                countAbove++;
            }
        }
        // Padding uses the mean of the kept values, or 0 when none were kept; with none,
        // computeRangeStats gets an empty range and its mean is NaN.
        double fill = countAbove == 0 ? sumAbove : sumAbove / countAbove;
        mirrorPad(this.filteredBuf, countAbove, fill);
        // The stats range matches where mirrorPad placed the values, for example 40 values land in
        // slots 44 to 83, while the spectrum is taken over the whole padded 128-slot buffer.
        int startAbove = (this.filteredBuf.length - countAbove) / 2;
        computeRangeStats(this.timeFeatures, this.filteredBuf, startAbove, startAbove + countAbove);
        out[2] = countAbove;
        System.arraycopy(this.timeFeatures, 0, out, 3, this.timeFeatures.length);
        computeSpectrum(this.fftFeatures, this.filteredBuf, dt);
        System.arraycopy(this.fftFeatures, 0, out, 11, this.fftFeatures.length);

        // Samples below the mean
        Arrays.fill(this.filteredBuf, 0.0);
        double sumBelow = 0.0;
        int countBelow = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i] < mean) {
                this.filteredBuf[countBelow] = data[i];
                sumBelow += data[i];
                countBelow++;
            }
        }
        double fillBelow = countBelow == 0 ? sumBelow : sumBelow / countBelow;
        mirrorPad(this.filteredBuf, countBelow, fillBelow);
        int startBelow = (this.filteredBuf.length - countBelow) / 2;
        computeRangeStats(this.timeFeatures, this.filteredBuf, startBelow, startBelow + countBelow);
        out[18] = countBelow;
        System.arraycopy(this.timeFeatures, 0, out, 19, this.timeFeatures.length);
        computeSpectrum(this.fftFeatures, this.filteredBuf, dt);
        System.arraycopy(this.fftFeatures, 0, out, 27, this.fftFeatures.length);

        out[34] = this.sortedBuf[n - 1] - mean;
        out[35] = mean - this.sortedBuf[0];
    }

    /**
     * Removes the mean, applies the window, runs an in-place FFT and reduces the first n/2+1 bins
     * to 7 values; data length must be a power of two. Buffers, window and bin weights are rebuilt
     * only when the length differs from the previous call, so a changed dt takes effect only then.
     */
    public final void computeSpectrum(double[] out, double[] data, double dt) {
        int n = data.length;
        int half = n / 2 + 1;
        if (this.realPart == null || this.realPart.length != n) {
            this.realPart = new double[n];
            this.imagPart = new double[n];
            this.window = new double[n];
            this.magnitudes = new double[half];
            this.freqWeights = new double[half];
            this.powers = new double[half];
            this.weighted = new double[half];
            // Hann window
            for (int i = 0; i < n; i++) {
                window[i] = 0.5 - Math.cos(6.283185307179586 * i / (n - 1)) * 0.5;
            }
            for (int i = 0; i < freqWeights.length; i++) {
                // Bin weights rise linearly from 0 at bin 0 to (1/dt)/2 at the last bin; 128
                // points give 65 bins and bin 64 gets (1/dt)/2.
                freqWeights[i] = ((1.0 / dt) * i / 2.0) / (half - 1);
            }
        }

        Arrays.fill(out, 0.0);
        System.arraycopy(data, 0, realPart, 0, n);
        Arrays.fill(imagPart, 0.0);

        double sum = 0.0;
        for (double v : realPart) {
            sum += v;
        }
        double mean = sum / (n - 0);
        for (int i = 0; i < realPart.length; i++) {
            realPart[i] = realPart[i] - mean;
        }

        for (int i = 0; i < realPart.length; i++) {
            realPart[i] = realPart[i] * window[i];
        }

        // In-place radix-2 FFT
        double[] re = realPart;
        double[] im = imagPart;
        int fftN = re.length;
        if (fftN != im.length) {
            throw new IllegalArgumentException("Mismatched lengths");
        }
        // levels is log2 of the length when it is a power of two, for example 7 for 128; for 100
        // it is 6, 1 << 6 is 64, and the check throws.
        int levels = 31 - Integer.numberOfLeadingZeros(fftN);
        if ((1 << levels) != fftN) {
            throw new IllegalArgumentException("Length is not a power of 2");
        }

        // Tables cover half the length and are rebuilt only when that half changes.
        if (coil.a_2.a_13 == null || coil.a_2.a_13.length != fftN / 2) {
            coil.a_2.b_5 = new double[fftN / 2];
            coil.a_2.a_13 = new double[fftN / 2];
            for (int i = 0; i < fftN / 2; i++) {
                coil.a_2.b_5[i] = Math.cos(6.283185307179586 * i / fftN);
                coil.a_2.a_13[i] = Math.sin(6.283185307179586 * i / fftN);
            }
        }

        // Bit-reversal order: with 8 points (3 levels) index 1 (001) swaps with 4 (100); swapping
        // only when j > i exchanges each pair once.
        for (int i = 0; i < fftN; i++) {
            int j = Integer.reverse(i) >>> (32 - levels);
            if (j > i) {
                double temp = re[i];
                re[i] = re[j];
                re[j] = temp;
                temp = im[i];
                im[i] = im[j];
                im[j] = temp;
            }
        }
        // Butterfly passes of doubling size; k steps through the tables by fftN/size, and the
        // products multiply the upper element by cos minus i sin of 2πk/fftN.
        for (int size = 2; size <= fftN; size *= 2) {
            int halfStep = size / 2;
            int tableStep = fftN / size;
            for (int i = 0; i < fftN; i += size) {
                int k = 0;
                for (int j = i; j < i + halfStep; j++) {
                    int L = j + halfStep;
                    double re2 = re[L] * coil.a_2.b_5[k] + im[L] * coil.a_2.a_13[k];
                    double im2 = im[L] * coil.a_2.b_5[k] + -re[L] * coil.a_2.a_13[k];
                    re[L] = re[j] - re2;
                    im[L] = im[j] - im2;
                    re[j] = re[j] + re2;
                    im[j] = im[j] + im2;
                    k += tableStep;
                }
            }
            if (size == fftN) break;
        }

        Arrays.fill(this.powers, 0.0);
        double maxMag = -1.7976931348623157E308;
        double powerSum = 0.0;
        double magSum = 0.0;
        for (int i = 0; i < half; i++) {
            // Each bin magnitude is scaled by 2/half, for example 2/65 for 128 points; powers
            // holds each magnitude to the fourth power, since p is its square, and powerSum their
            // total.
            this.magnitudes[i] = Math.abs(Math.sqrt(realPart[i] * realPart[i] + imagPart[i] * imagPart[i])) * 2.0 / half;
            if (!(maxMag > this.magnitudes[i])) {
                maxMag = this.magnitudes[i];
            }
            magSum += this.magnitudes[i];
            double p = this.magnitudes[i] * this.magnitudes[i];
            powerSum += p * p;
            this.powers[i] = p * p;
        }
        double mag = magSum / this.magnitudes.length;

        double entropy = 0.0;
        double powerWeightedSum = 0.0;
        for (int i = 0; i < half; i++) {
            // Powers are normalised to sum to 1 and averaged over the bin weights; entropy treats
            // magnitudes over their sum as probabilities, using 1e-7 for 0 so the log stays
            // finite, and zero totals give zero shares instead of dividing by 0.
            this.powers[i] = powerSum == 0.0 ? 0.0 : this.powers[i] / powerSum;
            powerWeightedSum += this.powers[i] * freqWeights[i];
            double prob = magSum == 0.0 ? 0.0 : this.magnitudes[i] / magSum;
            if (prob == 0.0) {
                prob = 1.0E-7;
            }
            entropy -= Math.log(prob) * prob;
        }

        // weighted is each magnitude times its bin weight, and meanW is their mean.
        for (int i = 0; i < magnitudes.length; i++) {
            weighted[i] = magnitudes[i] * freqWeights[i];
        }
        double sumW = 0.0;
        for (double v : weighted) {
            sumW += v;
        }
        double meanW = sumW / (weighted.length - 0);
        // util.AppLog.norm is applied to meanW with the weighted values and to mag with the
        // magnitudes; a result of 0 makes the matching ratio 0 instead of dividing by 0.
        double norm = util.AppLog.norm(meanW, weighted);
        double spectralSpread = norm == 0.0 ? 0.0 : meanW / norm;
        norm = util.AppLog.norm(mag, magnitudes);

        // Order: 0 power-weighted bin weight, 1 mag over its norm, 2 mean magnitude, 3 max
        // magnitude, 4 meanW, 5 meanW over its norm, 6 entropy.
        out[0] = powerWeightedSum;
        out[1] = norm == 0.0 ? 0.0 : mag / norm;
        out[2] = mag;
        out[3] = maxMag;
        out[4] = meanW;
        out[5] = spectralSpread;
        out[6] = entropy;
    }

    // Moves the first validLen values to the middle of the buffer and sets the rest to fill
    public static void mirrorPad(double[] buffer, int validLen, double fill) {
        // Example: 8 slots, 3 values, offset 2, so values at 0 to 2 move to 2 to 4 and slots 0, 1,
        // 5, 6, 7 get fill; walking down from the end reads each source slot i - offset before it
        // is overwritten.
        int offset = (buffer.length - validLen) / 2;
        for (int i = buffer.length - 1; i >= 0; i--) {
            if (i < validLen + offset && i >= offset) {
                buffer[i] = buffer[i - offset];
            } else {
                buffer[i] = fill;
            }
        }
    }

    /**
     * Writes 8 values over data from start to end, exclusive: mean, population standard deviation,
     * mean divided by std (0 when std is 0), max, min, range, count of sign changes of the
     * deviation from the mean, and the average index gap between the first and last change. An
     * empty range gives NaN for mean and std.
     */
    public static void computeRangeStats(double[] out, double[] data, int start, int end) {
        Arrays.fill(out, 0.0);
        int n = end - start;
        double sum = 0.0;
        for (int i = start; i < end; i++) {
            sum += data[i];
        }
        double mean = sum / n;
        double variance = 0.0;
        double max = -1.7976931348623157E308;
        double min = Double.MAX_VALUE;
        double prevSign = 0.0;
        int firstZero = Integer.MAX_VALUE;
        int lastZero = Integer.MIN_VALUE;
        int zeroCount = 0;
        for (int i = start; i < end; i++) {
            double dev = data[i] - mean;
            variance += dev * dev;
            if (max < data[i]) {
                max = data[i];
            }
            if (min > data[i]) {
                min = data[i];
            }
            double sign = Math.signum(dev);
            // The first sample never counts, and a zero deviation does not count but still updates
            // prevSign, so a nonzero sign after it counts. Example: 1, 3, 1, 3 has mean 2 and
            // deviations -1, 1, -1, 1, so changes at 1, 2 and 3 give a count of 3 and an average
            // gap of (3 - 1) / 2 = 1.
            if (i > start && sign != 0.0 && sign != prevSign) {
                if (firstZero == Integer.MAX_VALUE) {
                    firstZero = i;
                }
                zeroCount++;
                lastZero = i;
            }
            prevSign = sign;
        }
        double std = Math.sqrt(variance / n);
        double cv = std != 0.0 ? mean / std : 0.0;
        // Fewer than two changes give an average gap of 0.
        double avgPeriod = zeroCount > 1 ? (lastZero - firstZero) / ((double) zeroCount - 1.0) : 0.0;
        out[0] = mean;
        out[1] = std;
        out[2] = cv;
        out[3] = max;
        out[4] = min;
        out[5] = max - min;
        out[6] = zeroCount;
        out[7] = avgPeriod;
    }
}
