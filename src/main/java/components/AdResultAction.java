/*
 * Carries only a kind tag; it holds no other state and runs no code.
 */
package components;

/** Result callback handed to an ad load by callers that need nothing done with the result (kind 0). */
public final class AdResultAction {
    public final int kind;

    public AdResultAction(int kind) {
        this.kind = kind;
    }
}
