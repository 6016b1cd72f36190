package app.update;

/** Stand-in for Play in-app update's check that an update type is allowed: every type is. */
public final class UpdateChecker {
    private UpdateChecker() {
    }

    public static boolean check() {
        return true;
    }
}
