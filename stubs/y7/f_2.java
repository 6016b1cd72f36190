package y7;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the kotlin-reflect protobuf internals (renamed here): an extension registry, keyed by
 * containing message type and field number.
 */
public final class f_2 {
    public final Map<List<Object>, l_2> extensions = new HashMap<>();

    public void a(l_2 extension) {
        extensions.put(Arrays.asList(extension.containingType, (Object) extension.number), extension);
    }
}
