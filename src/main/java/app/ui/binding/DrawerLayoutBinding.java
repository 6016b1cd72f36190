/*
 * Inflates the drawer menu layout without a parent and collects its views into final fields with
 * one constructor call. inflate passes the found views by position, so the order of the
 * findViewById calls must match the constructor's parameters. Swapping two of them binds the wrong
 * rows with no error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quarotra.cardmaker.invitemaker.R;

/** View binding of layout activity_drawer (the menu screen opened from home). */
public final class DrawerLayoutBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView closeDrawer;
    public final LinearLayout drawerHome;
    public final LinearLayout feedbackMenu;
    public final MaterialCardView applovinLayout;
    public final LinearLayout drawerCardDesign;
    /** The rate-us row. */
    public final LinearLayout RemoveAdsPur;
    /** The remove-ads (premium) row. */
    public final LinearLayout RemoveadsPur;
    /** The manage-subscription row, shown to premium users. */
    public final LinearLayout removePurchase;
    public final LinearLayout changeConsent;
    public final LinearLayout changeConsentLayout;
    public final TextView version;

    /**
     * Parameter names differ from the fields they fill: rateRow goes to RemoveAdsPur, removeAdsRow
     * goes to RemoveadsPur and purchasesRow goes to removePurchase. The two fields that differ
     * only in letter case are separate views.
     */
    public DrawerLayoutBinding(ConstraintLayout root, FrameLayout adContainer, ImageView closeDrawer, LinearLayout drawerHome,
            LinearLayout feedbackMenu, MaterialCardView applovinLayout, LinearLayout drawerCardDesign, LinearLayout rateRow,
            LinearLayout removeAdsRow, LinearLayout purchasesRow, LinearLayout changeConsent, LinearLayout changeConsentLayout,
            TextView version) {
        this.root = root;
        this.adContainer = adContainer;
        this.closeDrawer = closeDrawer;
        this.drawerHome = drawerHome;
        this.feedbackMenu = feedbackMenu;
        this.applovinLayout = applovinLayout;
        this.drawerCardDesign = drawerCardDesign;
        this.RemoveAdsPur = rateRow;
        this.RemoveadsPur = removeAdsRow;
        this.removePurchase = purchasesRow;
        this.changeConsent = changeConsent;
        this.changeConsentLayout = changeConsentLayout;
        this.version = version;
    }

    public static DrawerLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout attributes on the XML root are not applied, so whoever
        // adds this root must set its layout params.
        View root = inflater.inflate(R.layout.activity_drawer, null, false);
        // findViewById returns null for an id absent from the layout and nothing here checks, so
        // such a field stays null. By position, nativeFrame fills adContainer, nativeCard fills
        // applovinLayout and drawerFeedback fills feedbackMenu.
        return new DrawerLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.nativeFrame),
                root.findViewById(R.id.closeDrawer), root.findViewById(R.id.drawerHome), root.findViewById(R.id.drawerFeedback),
                root.findViewById(R.id.nativeCard), root.findViewById(R.id.drawerCardDesign), root.findViewById(R.id.drawerMyWork),
                root.findViewById(R.id.drawerRemoveAds), root.findViewById(R.id.drawerPurchases), root.findViewById(R.id.drawerConsent),
                root.findViewById(R.id.drawerConsentLayout), root.findViewById(R.id.version));
    }
}
