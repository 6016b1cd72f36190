/*
 * A static flag shared across the process. It is false until some code sets it.
 */
package app.purchase;

/** Whether the user has an active subscription, as the last billing check found. */
public final class PurchaseState {
    public static boolean isPremium;

    private PurchaseState() {
    }
}
