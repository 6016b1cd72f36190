/*
 * Two independent public slots, both starting null. A listener reads whatever was written before
 * it runs.
 */
package app.runtime;

/** A mutable slot for a dialog that listeners read when they run (a Ref.ObjectRef). */
public final class DialogHolder {
    public Object dialog;
    /** The slot as the form screens name it (they hold field values in it). */
    public Object value;
}
