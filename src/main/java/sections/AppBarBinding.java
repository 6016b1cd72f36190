/*
 * Pairs a caller-chosen kind tag with a HomeBinding; both are set once and neither is read here.
 */
package sections;

import layouts.HomeBinding;

/** The home screen's app bar part (CoordinatorLayout), holding the content binding. */
public final class AppBarBinding {
    public final int kind;
    public final HomeBinding value;

    public AppBarBinding(int kind, HomeBinding value) {
        this.kind = kind;
        this.value = value;
    }
}
