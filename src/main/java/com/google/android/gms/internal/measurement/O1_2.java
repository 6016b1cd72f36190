package com.google.android.gms.internal.measurement;

/**
 * A pair of objects under short names: for a two-view row binding, x is the root view and y the
 * child view (also read as imageView); kind tells the row style apart.
 */
public final class O1_2 {
    public final Object x;
    public final Object y;
    public final Object imageView;
    public final int kind;

    public O1_2(Object x, Object y, int kind, boolean unused) {
        this.x = x;
        this.y = y;
        this.imageView = y;
        this.kind = kind;
    }
}
