/*
 * Sits in the material behavior package so it can read a behavior's package-visible swipeDirection
 * field directly.
 */
package com.google.android.material.behavior;

/** Reads SwipeDismissBehavior's swipe direction, which has no public getter (same package). */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int direction(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
