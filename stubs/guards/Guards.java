package guards;

/** Stand-in for the Play services internals (not served here): argument checks. */
public final class Guards {
    private Guards() {
    }

    public static <T> T requireNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
