/*
 * One shared instance whose getRandom asks ThreadLocalRandom on every call, so each thread gets
 * its own generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The default random source (kotlin.random.Random.Default): the current thread's random. */
public final class RandomSource {
    public static final RandomGenerator instance = new RandomGenerator() {
        @Override
        public Random getRandom() {
            return ThreadLocalRandom.current();
        }
    };

    private RandomSource() {
    }
}
