/*
 * kind and flag are fixed at construction. target starts null and is assigned afterwards, so read
 * it only once set.
 */
package app.support;

/** A holder whose target is set after construction (a web message port wrapper here). */
public final class ContentBinding {
    public final int kind;
    public final boolean flag;
    public Object target;

    public ContentBinding(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
