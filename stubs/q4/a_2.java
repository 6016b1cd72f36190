package q4;

import java.util.HashMap;

/** Stand-in for Play in-app review's error codes: a maps a code to its text, b to its name in the reference. */
public final class a_2 {
    public static final HashMap<Integer, String> a = new HashMap<>();
    public static final HashMap<Integer, String> b = new HashMap<>();

    static {
        // Only code -1 has an entry here; Play's review error codes also include -2 and -100.
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private a_2() {
    }
}
