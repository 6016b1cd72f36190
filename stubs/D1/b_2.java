package D1;

/** Stand-in for Play Billing's subscription-update part of the purchase-flow parameters (none here). */
public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
