/*
 * Wraps an ArTracker behind synchronized methods and publishes itself as a static instance while
 * it runs. attach sets the instance and starts the tracker, start resets it, the add methods feed
 * it samples, and stop halts it and clears the instance. getInstance therefore returns null before
 * attach and after stop.
 */
package app.location;

public final class LocationEngine {
  public static LocationEngine instance = null;
  public final ArTracker sensorFilter = new ArTracker();
  /**
   * A static guard for instance, separate from the per-object lock that the other methods hold.
   */
  public static final byte[] lock = new byte[0];

  public static LocationEngine getInstance() {
    synchronized (lock) {
      return instance;
    }
  }

  public final synchronized void addSample(long timeMillis, float confidence) {
    sensorFilter.setTimeAndValue(timeMillis, confidence);
  }

  public final synchronized void addSensorVector(long timeMillis, float[] values, float[] scratch) {
    sensorFilter.addSample(timeMillis, values, scratch);
  }

  public final synchronized void attach(double[][] cov, double[][] matrix, double[][] matrix2, double[] vector) {
    synchronized (lock) {
      instance = this;
    }
    sensorFilter.start(cov, matrix);
  }

  public final synchronized void release() {
  }

  public final synchronized void prepare() {
  }

  public final synchronized void start() {
    sensorFilter.reset();
  }

  public final synchronized void stop() {
    sensorFilter.stop();
    synchronized (lock) {
      instance = null;
    }
  }
}
