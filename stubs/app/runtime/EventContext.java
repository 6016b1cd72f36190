package app.runtime;

import java.util.Arrays;
import java.util.Objects;

/** Stand-in for the Firebase datatransport internals (not served here): where events go: a backend name, its extras and a priority. */
public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public EventContext(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventContext)) {
            return false;
        }
        EventContext other = (EventContext) o;
        return Objects.equals(backendName, other.backendName) && Arrays.equals(extras, other.extras)
                && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }
}
