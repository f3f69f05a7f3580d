/*
 * Exposes a single shared java.util.Random through a static field.
 */
package app.location;

import java.util.Random;

public final class RandomSource {
  
  public final static Random random = new Random();
  
}
