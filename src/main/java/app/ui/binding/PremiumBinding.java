/*
 * Holds the premium screen's views as final fields, set once by the constructor in the order the
 * caller passes them. It finds no views itself. The loading overlay is kept in toolbar as a
 * ContentBinding rather than as a raw view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import layouts.ContentBinding;

/** View binding of layout activity_premium (built by PremiumBindingTask kind 0). */
public final class PremiumBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final ImageView closeButtonAlt;
    public final TextView termsText;
    /** The ad-loading overlay. */
    public final ContentBinding toolbar;
    public final LinearLayout trialLayout;
    public final TextView trialText;
    public final MaterialCardView purchaseButton;
    public final TextView priceText;

    /**
     * Every argument is stored as given, with no null check, so a view the caller failed to find
     * stays null here. closeButton and closeButtonAlt are two separate images.
     */
    public PremiumBinding(ConstraintLayout root, ImageView closeButton, ImageView closeButtonAlt, TextView termsText,
            ContentBinding toolbar, LinearLayout trialLayout, TextView trialText, MaterialCardView purchaseButton,
            TextView priceText) {
        this.root = root;
        this.closeButton = closeButton;
        this.closeButtonAlt = closeButtonAlt;
        this.termsText = termsText;
        this.toolbar = toolbar;
        this.trialLayout = trialLayout;
        this.trialText = trialText;
        this.purchaseButton = purchaseButton;
        this.priceText = priceText;
    }
}
