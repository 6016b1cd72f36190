/*
 * Shared empty arrays, binary searches over a sorted prefix of an int or long array, and a helper
 * that throws IllegalArgumentException.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Searches indices 0 to size-1, which must be sorted ascending. Returns the matching index, or
     * ~insertionPoint when there is no match. Example: for [1,3,5] with size 3 and element 4, mid
     * 1 gives 3<4 so low=2; mid 2 gives 5>4 so high=1; the result is ~2 = -3. Size 0 returns -1.
     */
    public static final int binarySearchInt(int size, int element, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low+high overflows int.
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < element) {
                low = mid + 1;
            } else if (midVal <= element) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Same algorithm as binarySearchInt, with the arguments ordered array, size, element.
     */
    public static final int binarySearchLong(long[] array, int size, long element) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (midVal < element) {
                low = mid + 1;
            } else if (midVal <= element) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }
}
