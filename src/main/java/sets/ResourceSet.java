package sets;

import java.util.LinkedHashSet;

/** The resources a DisposableContainer holds until it is disposed. */
public final class ResourceSet extends LinkedHashSet<AutoCloseable> {
}
