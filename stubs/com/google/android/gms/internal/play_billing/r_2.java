package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's immutable-list helper: w(list) is an unmodifiable copy. */
public final class r_2 {
    private r_2() {
    }

    public static List w(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
