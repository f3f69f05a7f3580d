package util.random;

import java.util.Random;

/**
 * All methods in this class delegate to an instance of {@link Random}.
 */
public abstract class RandomSource extends AbstractRandom {
    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        // bound must be positive, or Random throws IllegalArgumentException.
        return getRandom().nextInt(bound);
    }

    /**
     * Returns an instance of {@link Random} suitable for delegation.
     *
     * @return some {@link Random}
     */
    public abstract Random getRandom();

    // Upper {@code bits} bits of a random int; 0 when {@code bits} is 0.
    @Override
    public final int nextBits(int bits) {
        // When bits is 0, the shift distance 32 wraps to 0 in Java, so only the mask from -bits >>
        // 31 forces zero. With bits 3, the value is shifted by 29, giving 0..7.
        return -bits >> 31 & getRandom().nextInt() >>> 32 - bits;
    }

    @Override
    public final boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public final byte[] nextBytes(byte[] bytes) {
        // The same array is filled in place and returned.
        getRandom().nextBytes(bytes);
        return bytes;
    }

    @Override
    public final double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public final float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }
}
