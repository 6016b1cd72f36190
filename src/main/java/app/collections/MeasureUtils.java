/*
 * Times a block with System.nanoTime; a run of 2,500,000 ns gives 2.5. An exception from the block
 * propagates, and no time is returned.
 */
package app.collections;

import app.registry.DefinitionTimer;

/** Koin's measureDuration: runs the block and gives its time in milliseconds. */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    public static double measureTimeMillis(DefinitionTimer block) {
        long start = System.nanoTime();
        block.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }
}
