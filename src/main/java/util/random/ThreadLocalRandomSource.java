/*
 * Hands RandomSource the Random returned by randomHolder.get() on every call, so every delegated
 * method uses it.
 */
package util.random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public Random getRandom() {
        return randomHolder.get();
    }
}
