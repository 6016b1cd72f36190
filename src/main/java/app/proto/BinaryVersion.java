/*
 * Splits a version array into named parts.
 */
package app.proto;

/** A binary format version (major, minor, patch and any further numbers), as Kotlin metadata versions its formats. */
public abstract class BinaryVersion {
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    public BinaryVersion(int... numbers) {
        this.numbers = numbers;
        // Missing parts become -1, so new int[]{1, 4} gives major 1, minor 4, patch -1. The array
        // is kept as passed, not copied.
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
        this.patch = numbers.length > 2 ? numbers[2] : -1;
    }
}
