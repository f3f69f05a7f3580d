/*
 * Keeps a 128-slot circular history of ten features per sensor sample and classifies that window
 * into one of seven types. addSample low-pass filters the accelerometer into a gravity estimate
 * and derives a rotation matrix from it. It then stores raw, magnitude, tilt and rotated values at
 * the shared index. checkAvailability copies the window oldest-first and picks a result: type 0
 * for invalid or constant data, a stationary path, type 6 for jumps, or pairwise classifiers
 * coupled into class probabilities. Each call's winning type and score feed the model's ring
 * buffer and running stats, whose vote sets model.available for the next call; start must precede
 * both methods, and stop undoes it through reset.
 */
package app.location;

import android.hardware.SensorManager;

import androidx.appcompat.widget.m_2;

import util.AppLog;

import java.util.Arrays;
import java.util.Locale;

public final class ArTracker {
	/**
	 * Static, so shared by every instance; holds one score per type for the latest call, and the
	 * highest one picks the estimation.
	 */
	public static final double[] scores = new double[7];
	public Engine engine;
	public boolean running = false;
	public final float[] rotationMatrix = new float[9];
	/**
	 * Next slot to write in every history row, 0 to 127; once filled is true it also marks the
	 * oldest sample.
	 */
	public int index = 0;
	public boolean filled = false;
	public volatile long lastTimestamp = 0L;
	public double[][] history = null;
	public double[][] historySnapshot = null;
	/**
	 * The -10 in gravity[0] marks that no estimate exists yet; geomagnetic is the second reference
	 * vector given to getRotationMatrix and stays {1,1,1} in this class.
	 */
	public final float[] gravity={-10,-10,-10},geomagnetic={1,1,1},scratch=new float[3];

	/**
	 * Needs start() to have allocated history and engine; restoring the gravity sentinel makes the
	 * next sample seed the filter afresh.
	 */
	public final void reset() {
		index = 0;
		filled = false;
		lastTimestamp = 0L;
		for (int i = 0; i < history.length; i++) {
			Arrays.fill(history[i], 0d);
		}

		Arrays.fill(gravity, -10);

		engine.steps.stop();
		engine.snapshotSink.feed(engine.snapshot);
	}

	/**
	 * Computes out = M·V with M a row-major 3x3; out must not be V, since V is still read after
	 * out[0] is written. An identity M returns V unchanged.
	 */
	public static void multiply(float out[], float M[], float V[]) {
		out[0] = M[0] * V[0] + M[1] * V[1] + M[2] * V[2];
		out[1] = M[3] * V[0] + M[4] * V[1] + M[5] * V[2];
		out[2] = M[6] * V[0] + M[7] * V[1] + M[8] * V[2];
	}

	/**
	 * checkAvailability reads model.lastTime and model.value, and uses the value only if it was
	 * set under 2500 ms earlier.
	 */
	public final void setTimeAndValue(long time, float value) {
		Engine eng = engine;
		eng.time = time;
		eng.value = value;
		PublishViewModel model = eng.model;
		model.lastTime = time;
		model.value = value;
	}

	/**
	 * Ignored while running; coil.a_2.a = 0.8 becomes the filter weight that addSample reads.
	 */
	public final void start(double[][] inA, double[][] inB) {
		if (running) return;
		coil.a_2.c = 3;
		coil.a_2.d = 25;
		coil.a_2.a = 0.8f;
		coil.a_2.a_14 = inA;
		coil.a_2.b_6 = inB;

		history = new double[10][128];
		historySnapshot = new double[10][128];
		engine = new Engine();
		running = true;
	}

	/**
	 * Ignored when not running; afterwards start() can allocate fresh buffers again.
	 */
	public final void stop() {
		if (!running) {
			return;
		}
		reset();
		Engine eng = engine;
		eng.steps.run();
		eng.model.reset();
		eng.time = 0L;
		eng.value = -1;

		running = false;
	}

	public final void addSample(long timestamp, float[] accelerometerSample, float[] geomagneticMatrix) {

		//加速度值低通滤波
		final float alpha = coil.a_2.a;
		float gravity[] = this.gravity;
		// The first sample after start or reset is copied; later ones are blended, e.g. old 9.0
		// and sample 10.0 give 0.8·9.0 + 0.2·10.0 = 9.2.
		if(gravity[0]==-10){
			System.arraycopy(accelerometerSample, 0, gravity, 0, gravity.length);
		} else{
			for(int i=0;i<gravity.length;i++){
				gravity[i]= alpha * gravity[i] + (1 - alpha) * accelerometerSample[i];
			}
		}
		// Zeroed so that a getRotationMatrix call returning false leaves zeros, making the rotated
		// features 0 instead of the previous sample's values.
		Arrays.fill(rotationMatrix, 0);
		SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);

		//0加速度X
		history[0][index] = accelerometerSample[0];
		//1加速度Y
		history[1][index] = accelerometerSample[1];
		//2加速度Z
		history[2][index] = accelerometerSample[2];
		//3加速度模长
		history[3][index] = Math.sqrt(accelerometerSample[0] * accelerometerSample[0] + accelerometerSample[1] * accelerometerSample[1] + accelerometerSample[2] * accelerometerSample[2]);
		//4第二组数据模长
		history[4][index] = Math.sqrt(geomagneticMatrix[0] * geomagneticMatrix[0] + geomagneticMatrix[1] * geomagneticMatrix[1] + geomagneticMatrix[2] * geomagneticMatrix[2]);

		//5角度
		double angleCos = Math.abs(history[3][index] - 0) < 1E-5 ? 2D : accelerometerSample[2] / history[3][index];
		// Tilt from the Z axis: (0,0,9.8) gives acos(1) = 0 and (9.8,0,0) gives π/2; a magnitude
		// under 1e-5 uses the out-of-range 2, so 0 is stored.
		history[5][index] = Math.abs(angleCos) <= 1 ? Math.acos(angleCos) : 0.0;

		//6旋转后加速度平面
		multiply(scratch, rotationMatrix, accelerometerSample);
		history[6][index] = Math.sqrt(scratch[0] * scratch[0] + scratch[1] * scratch[1]);
		//7旋转后加速度Z
		history[7][index] = scratch[2];

		//8旋转后第二组数据平面
		multiply(scratch, rotationMatrix, geomagneticMatrix);
		history[8][index] = Math.sqrt(scratch[0] * scratch[0] + scratch[1] * scratch[1]);
		//9旋转后第二组数据Z
		history[9][index] = scratch[2];

		lastTimestamp = timestamp;
		// After the 128th sample index returns to 0 and filled turns true; from then on each
		// sample overwrites the oldest.
		if (++index == 128) {
			index = 0;
			if (!filled) {
				filled = true;
			}
		}
	}

	public final double[] checkAvailability(long timestamp) {
		// Null until a full window exists, or when the newest sample is 3000 ms or more older than
		// timestamp.
		if (!filled || (timestamp - lastTimestamp >= 3000L)) {
			return null;
		}
		int start = index;
		for (int i = 0; i < history.length; i++) {
			// Unrolls the ring oldest first: with index 40, slots 40..127 land at 0..87 and slots
			// 0..39 at 88..127; the second copy is skipped when index is 0.
			System.arraycopy(history[i], start, historySnapshot[i], 0, history[i].length - start);
			if (index != 0) {
				System.arraycopy(history[i], 0, historySnapshot[i], history[i].length - start, start);
			}
		}

		Engine eng = engine;
		double[][] history = historySnapshot;

		Arrays.fill(eng.output, 0d);
		Arrays.fill(scores, 0d);

		double[] result;
		// A false flag from the previous call either returns type 0 at once when coil.a_2.a_12 is
		// set, which skips the vote below so the flag stays false, or resets the model and
		// evaluates.
		if (!eng.model.available) {
			if (coil.a_2.a_12) {
				result = eng.output;
				result[0] = 1d;
				scores[0] = 1d;
				return result;
			}
			eng.model.reset();
		}
		result = eng.output;

		//出错或数据无效时结果为类型0，之后仍继续统计
		evaluate:
		{
			boolean stationary;
			try {
				//加速度模长
				double step[] = history[3];
				//是否全部相同
				boolean constant = true;
				for (int i = 1; i < step.length; i++) {
					if (step[i] != step[i - 1]) {
						constant = false;
						break;
					}
				}
				//加速度均值
				double total = 0;
				for (double can : step) {
					total += can;
				}
				total /= step.length - 0;
				// A window whose magnitudes are all equal, or whose mean is under 1e-10, is
				// treated as invalid data.
				if (constant || Math.abs(total) < 1E-10) {
					result[0] = 1d;
					scores[0] = 1d;
					break evaluate;
				}
				//是否静止
				stationary = AppLog.deviation(total, history[3]) < 0.06d;
			} catch (Throwable e) {
				result[0] = 1d;
				scores[0] = 1d;
				break evaluate;
			}

			Matrix2 matrix = eng.matrix;
			// Stationary means AppLog.deviation of the magnitudes around their mean is below 0.06;
			// then only matrix entry (0,0) is set to 1, in the column the classifier path fills
			// with probabilities.
			if (stationary) {
				try {
					eng.steps.stop();
					matrix.fill(0d);
					matrix.set(0, 0, 1d);
					result = eng.computeOutput();
				} catch (Throwable e) {
					result[0] = 1d;
					scores[0] = 1d;
				}
			} else {
				try {
					m_2 stats = eng.stats;
					double[] magnitudes = history[3];
					boolean jump = false;
					//前半段、后半段、中间段任一超过阈值
					if (magnitudes != null && magnitudes.length != 0) {
						// With 128 samples stats.a is taken over slots 0..64, 64..128 and 32..96;
						// any result above 0.6 marks a jump.
						int length = magnitudes.length;
						int mid = length / 2;
						double first = stats.a(history, 0, mid);
						double second = stats.a(history, mid, length);
						double middle = stats.a(history, length / 4, length * 3 / 4);
						jump = first > 0.6d || second > 0.6d || middle > 0.6d;
					}
					// A jump is reported as type 6 and skips the classifier.
					if (jump) {
						eng.steps.stop();
						result[6] = 1d;
						scores[6] = 1d;
						break evaluate;
					}
				} catch (Throwable e) {
					result[0] = 1d;
					scores[0] = 1d;
					break evaluate;
				}
				CompositeStep steps = eng.steps;
				try {
					double[] features = Features.extract(history);
					System.currentTimeMillis();
					Vectors.describe(features, false);
					double[] probabilities = steps.probabilities;
					Arrays.fill(probabilities, 0d);
					Producer producer = steps.producer;
					int classCount = producer.classCount;
					double[][] pairwise = producer.pairwise;
					//两两分类器输出经 sigmoid 得到成对概率
					for (int row = 0; row < classCount - 1; row++) {
						for (int col = row + 1; col < classCount; col++) {
							// Linear index of pair (row, col) with row < col in upper-triangle
							// order; with 4 classes (0,1) is 0, (1,2) is 3 and (2,3) is 5.
							int pair = classCount * row + col - (row + 2) * (row + 1) / 2;
							double[] weights = Producer.weights[pair];
							double sum = 0d;
							for (int k = 0; k < features.length; k++) {
								sum += features[k] * weights[k];
							}
							double decision = sum + Producer.biases[pair];
							// Clamped to ±100 so Math.exp stays finite.
							if (decision > 100d) {
								decision = 100d;
							}
							if (decision < -100d) {
								decision = -100d;
							}
							// The two directions of each pair sum to 1.
							pairwise[row][col] = 1d / (Math.exp(-decision) + 1d);
							pairwise[col][row] = 1d / (Math.exp(decision) + 1d);
						}
					}
					//由成对概率合成各类型概率并归一化
					double norm = 0d;
					double[] classProbabilities = producer.probabilities;
					for (int c = 0; c < classCount; c++) {
						classProbabilities[c] = 0d;
						for (int o = 0; o < classCount; o++) {
							if (c != o) {
								classProbabilities[c] += 1d / pairwise[c][o];
							}
						}
						// Couples pair probabilities as 1/(Σ 1/r_co − (K−2)); with K=3 and every r
						// = 0.5, each class gets 1/(4−1) = 1/3 before being normalized to sum 1.
						classProbabilities[c] = 1d / (classProbabilities[c] - (classCount - 2d));
						norm += classProbabilities[c];
					}
					for (int c = 0; c < classCount; c++) {
						classProbabilities[c] /= norm;
					}
					Vectors.describe(classProbabilities, false);
					// Copies probabilities.length entries, so producer.probabilities must be at
					// least that long.
					System.arraycopy(classProbabilities, 0, probabilities, 0, probabilities.length);
					for (int c = 0; c < probabilities.length; c++) {
						matrix.set(c, 0, probabilities[c]);
					}
					result = eng.computeOutput();
				} catch (Throwable th) {
					result[0] = 1d;
					scores[0] = 1d;
				}
			}
		}

		//得分最高的类型
		int estimation = 0;
		// Ties keep the lower type, so all-zero scores give type 0.
		for (int i = 1; i < 7; i++) {
			if (scores[i] > scores[estimation]) {
				estimation = i;
			}
		}

		PublishViewModel model = eng.model;
		double estimationStrength = scores[estimation];
		IntRingBuffer intRingBuffer = model.ring;
		int position = intRingBuffer.size;
		// size is the write slot and head the capacity; tail keeps the sum of stored types by
		// subtracting the overwritten one, and mask counts pushes, capped at Integer.MAX_VALUE.
		intRingBuffer.tail = intRingBuffer.tail - intRingBuffer.buffer[position] + estimation;
		intRingBuffer.buffer[position] = estimation;
		if ((intRingBuffer.size = position + 1) == intRingBuffer.head) {
			intRingBuffer.size = 0;
		}
		if (intRingBuffer.mask < Integer.MAX_VALUE) {
			intRingBuffer.mask++;
		}
		RunningStats runningStats = model.primary;
		runningStats.add(estimationStrength);

		// The external value counts only if set less than 2500 ms before timestamp; otherwise -1
		// is recorded.
		double value = timestamp - model.lastTime < 2500L ? model.value : -1d;
		RunningStats runningStats2 = model.secondary;
		runningStats2.add(value);

		// head starts as one vote per slot, and each stored entry may remove one vote; the two
		// conditions below cannot both hold.
		int head = intRingBuffer.head;
		for (int j = 0; j < Math.min(intRingBuffer.mask, intRingBuffer.head); j++) {
			int capacity = intRingBuffer.head;
			if (j < 0 || j >= Math.min(intRingBuffer.mask, capacity)) {
				throw new ArrayIndexOutOfBoundsException("cache max size is " + intRingBuffer.head
						+ ",current size is " + Math.min(intRingBuffer.mask, intRingBuffer.head)
						+ ",index is " + j);
			}
			// Before the buffer wraps entries sit at j; after it wraps, (size + j + capacity) %
			// capacity starts at the oldest, e.g. capacity 10 and size 3 give 3, 4, ... 2.
			int estimation2 = intRingBuffer.buffer[intRingBuffer.mask < capacity ? j : (intRingBuffer.size + j + capacity) % capacity];
			double probability = runningStats.get(j);
			double avg = runningStats2.get(j);
			if (avg > 4.2d && probability > 0.9d && (estimation2 == 1 || estimation2 == 2)) {
				head--;
			}
			if (avg >= 0.0d && avg < 0.1d && probability > 0.9d && estimation2 == 2) {
				head--;
			}
		}
		boolean available;
		// With capacity 30 the tracker stays available while more than 10 votes remain, i.e. at
		// most 19 entries vote against it.
		if (head > intRingBuffer.head / 3) {
			available = true;
		} else {
			available = false;
		}
		String.format(Locale.ENGLISH, "checkArAvailable,%d,%d,%.4f,%d,%.2f,%d", timestamp, estimation,
				estimationStrength, model.lastTime, model.value, head);
		if (!available) {
			AppLog.info("AR", "available,false," + (intRingBuffer.head - head));
		}
		// Read at the start of the next call.
		if (model.available != available) {
			model.available = available;
		}

		return result;
	}
}
