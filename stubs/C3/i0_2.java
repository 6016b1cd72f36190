package C3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's purchase-flow parameters (BillingFlowParams as its builder fills them):
 * w whether the product names a package, x the subscription-update part, z the old purchases, y_2
 * the products. Also the open parameters that app.database.DatabaseOpener takes.
 */
public class i0_2 {
    public final int kind;
    public boolean w;
    public D1.b_2 x;
    public ArrayList<Object> z;
    public List<?> y_2;

    public i0_2(int kind) {
        this.kind = kind;
    }
}
