package app.listeners;

import java.util.concurrent.CopyOnWriteArrayList;

import intrinsics.FunctionRef;

/**
 * Built from an L_2 it is kind 1 with enabled false. Built from kind and payload it is enabled.
 * The listener list is copy-on-write.
 */
public final class ObserverRegistry {

    public final CopyOnWriteArrayList listeners;
    public int kind;
    public Object payload;
    public boolean enabled;

    public ObserverRegistry(boolean z) {
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    public FunctionRef callback;

    public ObserverRegistry(androidx.fragment.app.L_2 op) {
        this(false);
        this.kind = 1;
        this.payload = op;
    }

    public ObserverRegistry(int kind, Object payload) {
        this(true);
        this.kind = kind;
        this.payload = payload;
    }
}
