package eventchecks;

import android.os.Bundle;

/**
 * Stand-in for the Firebase measurement internals (not served here): checks on an analytics
 * origin, an event name with its parameters, and the pair of them.
 */
public final class EventValidator {
    private static final int MAX_NAME_LENGTH = 40;

    private EventValidator() {
    }

    /** An origin is a short name of letters, digits and underscores. */
    public static boolean isValidOrigin(String origin) {
        return origin != null && origin.length() <= MAX_NAME_LENGTH && origin.matches("[A-Za-z0-9_]*");
    }

    /** The event name and each parameter name start with a letter or underscore and are short. */
    public static boolean isValidEvent(String name, Bundle params) {
        if (!isValidName(name)) {
            return false;
        }
        if (params != null) {
            for (String key : params.keySet()) {
                if (!isValidName(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Reserved names (starting with an underscore) are kept for origins other than the app's own. */
    public static boolean isAllowedForOrigin(String origin, Bundle params, String name) {
        boolean ownOrigin = origin.isEmpty() || "app".equals(origin);
        if (!ownOrigin) {
            return true;
        }
        if (name.startsWith("_")) {
            return false;
        }
        if (params != null) {
            for (String key : params.keySet()) {
                if (key.startsWith("_")) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isValidName(String name) {
        // Only the length and character rules are kept here; Firebase Analytics also rejects event
        // and parameter names with reserved prefixes such as firebase_, google_ and ga_.
        return name != null && !name.isEmpty() && name.length() <= MAX_NAME_LENGTH
                && name.matches("[A-Za-z_][A-Za-z0-9_]*");
    }
}
