/*
 * Subclasses decide which Random each call returns; RandomSource's instance returns the calling
 * thread's own.
 */
package app.random;

import java.util.Random;

/** A random number source backed by a java.util.Random (kotlin.random's platform random). */
public abstract class RandomGenerator {
    public abstract Random getRandom();
}
