/*
 * Collects AutoCloseable resources in a ResourceSet under the container's own lock, and closes a
 * resource at once if it arrives after disposal.
 */
package disposables;

import sets.ResourceSet;

/**
 * Holds resources (work to cancel, streams to close) until it is disposed; once disposed it
 * takes none.
 */
public final class DisposableContainer {
    public volatile boolean disposed;
    public ResourceSet resources = new ResourceSet();

    /** Adds resource; when already disposed it is closed at once instead. */
    public void add(AutoCloseable resource) {
        // The check and the add share the lock, so a resource is either stored or closed, never
        // both; closing runs outside the lock.
        synchronized (this) {
            if (!disposed) {
                resources.add(resource);
                return;
            }
        }
        disposeAll(singleton(resource));
    }

    private static ResourceSet singleton(AutoCloseable resource) {
        ResourceSet set = new ResourceSet();
        set.add(resource);
        return set;
    }

    /** Closes every resource of set; a failure to close one does not stop the others. */
    public static void disposeAll(ResourceSet set) {
        // A null set is treated as nothing to close.
        if (set == null) {
            return;
        }
        for (AutoCloseable resource : set) {
            try {
                resource.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
