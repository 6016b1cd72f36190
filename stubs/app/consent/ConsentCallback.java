// Stands in for the consent request parameters of Google's User Messaging Platform (UMP).
package app.consent;

public final class ConsentCallback {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }
}
