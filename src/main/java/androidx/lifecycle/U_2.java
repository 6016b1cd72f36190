package androidx.lifecycle;

/** String helper: p joins a text and a value's string form. */
public final class U_2 {
    private U_2() {
    }

    public static String p(String text, Object value) {
        return text + value;
    }
}
